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
  public static void writeToParcel(CreateFileIntentSenderRequest paramCreateFileIntentSenderRequest, Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramCreateFileIntentSenderRequest.mVersionCode);
    ParcelWriter.writeParcelable(paramParcel, 2, paramCreateFileIntentSenderRequest.zzaib, paramInt, false);
    ParcelWriter.writeInt(paramParcel, 3, paramCreateFileIntentSenderRequest.zzagq);
    ParcelWriter.writeString(paramParcel, 4, paramCreateFileIntentSenderRequest.zzagU, false);
    ParcelWriter.writeParcelable(paramParcel, 5, paramCreateFileIntentSenderRequest.zzagX, paramInt, false);
    ParcelWriter.writeIntegerObject(paramParcel, 6, paramCreateFileIntentSenderRequest.zzaic, false);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  /**
   * Missing fields default to 0 for ints and null for the bundle, string, DriveId and Integer. So
   * an absent field 6 stays null, not 0.
   */
  public CreateFileIntentSenderRequest parseFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readObjectEnd(paramParcel);
    int j = 0;
    Integer localInteger = null;
    DriveId localDriveId = null;
    String str = null;
    MetadataBundle localMetadataBundle = null;
    int k = 0;
    while (paramParcel.dataPosition() < i)
    {
      int m = ParcelReader.readHeader(paramParcel);
      switch (ParcelReader.getFieldId(m))
      {
      default:
        // Ids other than 1 to 6 are skipped.
        ParcelReader.skipField(paramParcel, m);
        break;
      case 1:
        k = ParcelReader.readInt(paramParcel, m);
        break;
      case 2:
        localMetadataBundle = ParcelReader.readParcelable(paramParcel, m, MetadataBundle.CREATOR);
        break;
      case 3:
        j = ParcelReader.readInt(paramParcel, m);
        break;
      case 4:
        str = ParcelReader.readString(paramParcel, m);
        break;
      case 5:
        localDriveId = ParcelReader.readParcelable(paramParcel, m, DriveId.CREATOR);
        break;
      case 6:
        localInteger = ParcelReader.readIntegerObject(paramParcel, m);
      }
    }
    // Overrunning the declared end aborts the read with ParcelReadException.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + i, paramParcel);
    // Arguments are in id order: 1 k, 2 bundle, 3 j, 4 string, 5 DriveId, 6 Integer.
    return new CreateFileIntentSenderRequest(k, localMetadataBundle, j, str, localDriveId, localInteger);
  }

  public CreateFileIntentSenderRequest[] createArray(int paramInt)
  {
    return new CreateFileIntentSenderRequest[paramInt];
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
