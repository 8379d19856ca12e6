package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.CreateFileRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Creator for CreateFileRequest. Ids 1 to 9 must match between writeToParcel and parseFromParcel.
 */
public class CreateFileRequestCreator
  implements Parcelable.Creator
{
  /**
   * The three nested parcelables at ids 2, 3 and 4 receive the flags. Id 5 is a nullable Integer
   * and id 6 a primitive boolean.
   */
  public static void writeToParcel(CreateFileRequest paramCreateFileRequest, Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramCreateFileRequest.mVersionCode);
    ParcelWriter.writeParcelable(paramParcel, 2, paramCreateFileRequest.zzaid, paramInt, false);
    ParcelWriter.writeParcelable(paramParcel, 3, paramCreateFileRequest.zzaib, paramInt, false);
    ParcelWriter.writeParcelable(paramParcel, 4, paramCreateFileRequest.zzahR, paramInt, false);
    ParcelWriter.writeIntegerObject(paramParcel, 5, paramCreateFileRequest.zzaic, false);
    ParcelWriter.writeBoolean(paramParcel, 6, paramCreateFileRequest.zzahM);
    ParcelWriter.writeString(paramParcel, 7, paramCreateFileRequest.zzagM, false);
    ParcelWriter.writeInt(paramParcel, 8, paramCreateFileRequest.zzaie);
    ParcelWriter.writeInt(paramParcel, 9, paramCreateFileRequest.zzaif);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  /**
   * Absent fields keep their defaults: 0 for ints, false for the boolean, and null for objects.
   */
  public CreateFileRequest parseFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readObjectEnd(paramParcel);
    int j = 0;
    String str = null;
    int k = 0;
    boolean bool = false;
    Integer localInteger = null;
    Contents localContents = null;
    MetadataBundle localMetadataBundle = null;
    DriveId localDriveId = null;
    // m holds id 1, k holds id 8 and j holds id 9.
    int m = 0;
    while (paramParcel.dataPosition() < i)
    {
      int n = ParcelReader.readHeader(paramParcel);
      switch (ParcelReader.getFieldId(n))
      {
      default:
        // Unknown ids are skipped, so parcels with extra fields still parse.
        ParcelReader.skipField(paramParcel, n);
        break;
      case 1:
        m = ParcelReader.readInt(paramParcel, n);
        break;
      case 2:
        localDriveId = ParcelReader.readParcelable(paramParcel, n, DriveId.CREATOR);
        break;
      case 3:
        localMetadataBundle = ParcelReader.readParcelable(paramParcel, n, MetadataBundle.CREATOR);
        break;
      case 4:
        localContents = ParcelReader.readParcelable(paramParcel, n, Contents.CREATOR);
        break;
      case 5:
        localInteger = ParcelReader.readIntegerObject(paramParcel, n);
        break;
      case 6:
        bool = ParcelReader.readBoolean(paramParcel, n);
        break;
      case 7:
        str = ParcelReader.readString(paramParcel, n);
        break;
      case 8:
        k = ParcelReader.readInt(paramParcel, n);
        break;
      case 9:
        j = ParcelReader.readInt(paramParcel, n);
      }
    }
    // Stopping past the end means a field overran the object, and the parcel is rejected.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + i, paramParcel);
    // Argument order follows ids 1 through 9.
    return new CreateFileRequest(m, localDriveId, localMetadataBundle, localContents, localInteger, bool, str, k, j);
  }

  public CreateFileRequest[] createArray(int paramInt)
  {
    return new CreateFileRequest[paramInt];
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
