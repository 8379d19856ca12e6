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
  public static void writeToParcel(CreateFolderRequest paramCreateFolderRequest, Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramCreateFolderRequest.mVersionCode);
    ParcelWriter.writeParcelable(paramParcel, 2, paramCreateFolderRequest.zzaid, paramInt, false);
    ParcelWriter.writeParcelable(paramParcel, 3, paramCreateFolderRequest.zzaib, paramInt, false);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  /**
   * A parcel lacking id 2 or 3 yields null for that field. Id 1 defaults to 0.
   */
  public CreateFolderRequest parseFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readObjectEnd(paramParcel);
    int j = 0;
    DriveId localDriveId = null;
    MetadataBundle localMetadataBundle = null;
    while (paramParcel.dataPosition() < i)
    {
      int k = ParcelReader.readHeader(paramParcel);
      switch (ParcelReader.getFieldId(k))
      {
      default:
        // Unknown ids are skipped, so extra fields are tolerated.
        ParcelReader.skipField(paramParcel, k);
        break;
      case 1:
        j = ParcelReader.readInt(paramParcel, k);
        break;
      case 2:
        localDriveId = ParcelReader.readParcelable(paramParcel, k, DriveId.CREATOR);
        break;
      case 3:
        localMetadataBundle = ParcelReader.readParcelable(paramParcel, k, MetadataBundle.CREATOR);
      }
    }
    // Stopping past the end means the object was overrun, and parsing fails.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + i, paramParcel);
    return new CreateFolderRequest(j, localDriveId, localMetadataBundle);
  }

  public CreateFolderRequest[] createArray(int paramInt)
  {
    return new CreateFolderRequest[paramInt];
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
