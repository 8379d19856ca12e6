package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.CreateFolderRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Creator for CreateFolderRequest, using ids 1 to 3 on both sides.
 */
public class CreateFolderRequestCreator
  implements Parcelable.Creator
{
  /**
   * Both nested parcelables receive the caller's flags.
   */
  public static void writeToParcel(CreateFolderRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.mVersionCode);
    ParcelWriter.writeParcelable(parcel, 2, request.zzaid, flags, false);
    ParcelWriter.writeParcelable(parcel, 3, request.zzaib, flags, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  /**
   * A parcel lacking id 2 or 3 yields null for that field. Id 1 defaults to 0.
   */
  public CreateFolderRequest parseFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    DriveId driveId = null;
    MetadataBundle metadataBundle = null;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default:
        // Unknown ids are skipped, so extra fields are tolerated.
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
      }
    }
    // Stopping past the end means the object was overrun, and parsing fails.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new CreateFolderRequest(versionCode, driveId, metadataBundle);
  }

  public CreateFolderRequest[] createArray(int size)
  {
    return new CreateFolderRequest[size];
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
