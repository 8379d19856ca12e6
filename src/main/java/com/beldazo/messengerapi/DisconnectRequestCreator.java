package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.internal.DisconnectRequest;

/**
 * Creator for DisconnectRequest, which carries only field id 1.
 */
public class DisconnectRequestCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(DisconnectRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.mVersionCode);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  /**
   * A parcel with no fields still parses, giving a version code of 0.
   */
  public DisconnectRequest parseFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default:
        // Any id other than 1 is skipped.
        ParcelReader.skipField(parcel, header);
        break;
      case 1:
        versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    // Reading past the end of the object throws.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new DisconnectRequest(versionCode);
  }

  public DisconnectRequest[] createArray(int size)
  {
    return new DisconnectRequest[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return parseFromParcel(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return createArray(size);
  }
}
