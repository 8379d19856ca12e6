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
  public static void writeToParcel(DisconnectRequest paramDisconnectRequest, Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramDisconnectRequest.mVersionCode);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  /**
   * A parcel with no fields still parses, giving a version code of 0.
   */
  public DisconnectRequest parseFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readObjectEnd(paramParcel);
    int j = 0;
    while (paramParcel.dataPosition() < i)
    {
      int k = ParcelReader.readHeader(paramParcel);
      switch (ParcelReader.getFieldId(k))
      {
      default:
        // Any id other than 1 is skipped.
        ParcelReader.skipField(paramParcel, k);
        break;
      case 1:
        j = ParcelReader.readInt(paramParcel, k);
      }
    }
    // Reading past the end of the object throws.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + i, paramParcel);
    return new DisconnectRequest(j);
  }

  public DisconnectRequest[] createArray(int paramInt)
  {
    return new DisconnectRequest[paramInt];
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return parseFromParcel(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }
}
