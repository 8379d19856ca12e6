package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.internal.CreateContentsRequest;

/**
 * Creator for CreateContentsRequest, which has two int fields with ids 1 and 2.
 */
public class CreateContentsRequestCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(CreateContentsRequest paramCreateContentsRequest, Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramCreateContentsRequest.mVersionCode);
    ParcelWriter.writeInt(paramParcel, 2, paramCreateContentsRequest.zzagr);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  public CreateContentsRequest parseFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readObjectEnd(paramParcel);
    int j = 0;
    // This default is kept for field 2 when the parcel omits it. Unlike the other int defaults in
    // these creators, it is not 0.
    int k = 536870912;
    while (paramParcel.dataPosition() < i)
    {
      int m = ParcelReader.readHeader(paramParcel);
      switch (ParcelReader.getFieldId(m))
      {
      default:
        // Unknown ids are skipped rather than rejected.
        ParcelReader.skipField(paramParcel, m);
        break;
      case 1:
        j = ParcelReader.readInt(paramParcel, m);
        break;
      case 2:
        k = ParcelReader.readInt(paramParcel, m);
      }
    }
    // A position past the end means the object size was overrun, so parsing fails.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + i, paramParcel);
    return new CreateContentsRequest(j, k);
  }

  public CreateContentsRequest[] createArray(int paramInt)
  {
    return new CreateContentsRequest[paramInt];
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
