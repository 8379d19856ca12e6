package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.CreateFileIntentSenderRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Creator for CreateFileIntentSenderRequest. It has six fields, with ids 1 to 6 on both the write
 * and the read side.
 */
public class CreateFileIntentSenderRequestCreator
  implements Parcelable.Creator
{
  /**
   * The nested parcelables at ids 2 and 5 get the caller's flags. Field 6 is a nullable Integer.
   */
  public static void writeToParcel(CreateFileIntentSenderRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.mVersionCode);
    ParcelWriter.writeParcelable(parcel, 2, request.zzaib, flags, false);
    ParcelWriter.writeInt(parcel, 3, request.zzagq);
    ParcelWriter.writeString(parcel, 4, request.zzagU, false);
    ParcelWriter.writeParcelable(parcel, 5, request.zzagX, flags, false);
    ParcelWriter.writeIntegerObject(parcel, 6, request.zzaic, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  /**
   * Missing fields default to 0 for ints and null for the bundle, string, DriveId and Integer. So
   * an absent field 6 stays null, not 0.
   */
  public CreateFileIntentSenderRequest parseFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int j = 0;
    Integer localInteger = null;
    DriveId driveId = null;
    String str = null;
    MetadataBundle metadataBundle = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default:
        // Ids other than 1 to 6 are skipped.
        ParcelReader.skipField(parcel, header);
        break;
      case 1:
        versionCode = ParcelReader.readInt(parcel, header);
        break;
      case 2:
        metadataBundle = ParcelReader.readParcelable(parcel, header, MetadataBundle.CREATOR);
        break;
      case 3:
        j = ParcelReader.readInt(parcel, header);
        break;
      case 4:
        str = ParcelReader.readString(parcel, header);
        break;
      case 5:
        driveId = ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
        break;
      case 6:
        localInteger = ParcelReader.readIntegerObject(parcel, header);
      }
    }
    // Overrunning the declared end aborts the read with ParcelReadException.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    // Arguments are in id order: 1 versionCode, 2 bundle, 3 j, 4 string, 5 DriveId, 6 Integer.
    return new CreateFileIntentSenderRequest(versionCode, metadataBundle, j, str, driveId, localInteger);
  }

  public CreateFileIntentSenderRequest[] createArray(int size)
  {
    return new CreateFileIntentSenderRequest[size];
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
