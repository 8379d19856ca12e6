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
  public static void writeToParcel(CreateFileRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.mVersionCode);
    ParcelWriter.writeParcelable(parcel, 2, request.zzaid, flags, false);
    ParcelWriter.writeParcelable(parcel, 3, request.zzaib, flags, false);
    ParcelWriter.writeParcelable(parcel, 4, request.zzahR, flags, false);
    ParcelWriter.writeIntegerObject(parcel, 5, request.zzaic, false);
    ParcelWriter.writeBoolean(parcel, 6, request.zzahM);
    ParcelWriter.writeString(parcel, 7, request.zzagM, false);
    ParcelWriter.writeInt(parcel, 8, request.zzaie);
    ParcelWriter.writeInt(parcel, 9, request.zzaif);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  /**
   * Absent fields keep their defaults: 0 for ints, false for the boolean, and null for objects.
   */
  public CreateFileRequest parseFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int j = 0;
    String str = null;
    int k = 0;
    boolean bool = false;
    Integer localInteger = null;
    Contents contents = null;
    MetadataBundle metadataBundle = null;
    DriveId driveId = null;
    // k holds id 8 and j holds id 9.
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default:
        // Unknown ids are skipped, so parcels with extra fields still parse.
        ParcelReader.skipField(parcel, header);
        break;
      case 1:
        versionCode = ParcelReader.readInt(parcel, header);
        break;
      case 2:
        driveId = ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
        break;
      case 3:
        metadataBundle = ParcelReader.readParcelable(parcel, header, MetadataBundle.CREATOR);
        break;
      case 4:
        contents = ParcelReader.readParcelable(parcel, header, Contents.CREATOR);
        break;
      case 5:
        localInteger = ParcelReader.readIntegerObject(parcel, header);
        break;
      case 6:
        bool = ParcelReader.readBoolean(parcel, header);
        break;
      case 7:
        str = ParcelReader.readString(parcel, header);
        break;
      case 8:
        k = ParcelReader.readInt(parcel, header);
        break;
      case 9:
        j = ParcelReader.readInt(parcel, header);
      }
    }
    // Stopping past the end means a field overran the object, and the parcel is rejected.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    // Argument order follows ids 1 through 9.
    return new CreateFileRequest(versionCode, driveId, metadataBundle, contents, localInteger, bool, str, k, j);
  }

  public CreateFileRequest[] createArray(int size)
  {
    return new CreateFileRequest[size];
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
