package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.drive.internal.CreateContentsRequest;

/**
 * Creator for CreateContentsRequest, which has two int fields with ids 1 and 2.
 */
public class CreateContentsRequestCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(CreateContentsRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.mVersionCode);
    ParcelWriter.writeInt(parcel, 2, request.zzagr);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  public CreateContentsRequest parseFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    // This default is kept for field 2 when the parcel omits it. Unlike the other int defaults in
    // these creators, it is not 0.
    int mode = ParcelFileDescriptor.MODE_WRITE_ONLY;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default:
        // Unknown ids are skipped rather than rejected.
        ParcelReader.skipField(parcel, header);
        break;
      case 1:
        versionCode = ParcelReader.readInt(parcel, header);
        break;
      case 2:
        mode = ParcelReader.readInt(parcel, header);
      }
    }
    // A position past the end means the object size was overrun, so parsing fails.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new CreateContentsRequest(versionCode, mode);
  }

  public CreateContentsRequest[] createArray(int size)
  {
    return new CreateContentsRequest[size];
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
