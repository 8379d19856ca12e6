package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.DeleteResourceRequest;

/**
 * Creator for DeleteResourceRequest, with ids 1 and 2.
 */
public class DeleteResourceRequestCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(DeleteResourceRequest paramDeleteResourceRequest, Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramDeleteResourceRequest.mVersionCode);
    ParcelWriter.writeParcelable(paramParcel, 2, paramDeleteResourceRequest.zzahP, paramInt, false);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  /**
   * Without id 2 the request is built with a null DriveId. Without id 1 the version code is 0.
   */
  public DeleteResourceRequest parseFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readObjectEnd(paramParcel);
    int j = 0;
    DriveId localDriveId = null;
    while (paramParcel.dataPosition() < i)
    {
      int k = ParcelReader.readHeader(paramParcel);
      switch (ParcelReader.getFieldId(k))
      {
      default:
        // Unknown ids are skipped.
        ParcelReader.skipField(paramParcel, k);
        break;
      case 1:
        j = ParcelReader.readInt(paramParcel, k);
        break;
      case 2:
        localDriveId = ParcelReader.readParcelable(paramParcel, k, DriveId.CREATOR);
      }
    }
    // A position past the end means a field overran the object.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + i, paramParcel);
    return new DeleteResourceRequest(j, localDriveId);
  }

  public DeleteResourceRequest[] createArray(int paramInt)
  {
    return new DeleteResourceRequest[paramInt];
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
