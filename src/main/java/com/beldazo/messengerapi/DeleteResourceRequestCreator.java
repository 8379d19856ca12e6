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
  public static void writeToParcel(DeleteResourceRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.mVersionCode);
    ParcelWriter.writeParcelable(parcel, 2, request.zzahP, flags, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  /**
   * Without id 2 the request is built with a null DriveId. Without id 1 the version code is 0.
   */
  public DeleteResourceRequest parseFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    DriveId driveId = null;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default:
        // Unknown ids are skipped.
        ParcelReader.skipField(parcel, header);
        break;
      case 1:
        versionCode = ParcelReader.readInt(parcel, header);
        break;
      case 2:
        driveId = ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
      }
    }
    // A position past the end means a field overran the object.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new DeleteResourceRequest(versionCode, driveId);
  }

  public DeleteResourceRequest[] createArray(int size)
  {
    return new DeleteResourceRequest[size];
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
