package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.ControlProgressRequest;

/**
 * Creator for ControlProgressRequest. Writer and reader must agree on ids 1 to 4.
 */
public class ControlProgressRequestCreator
  implements Parcelable.Creator
{
  /**
   * Only field 4 is a nested parcelable, so only it receives the caller's flags.
   */
  public static void writeToParcel(ControlProgressRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.mVersionCode);
    ParcelWriter.writeInt(parcel, 2, request.zzahW);
    ParcelWriter.writeInt(parcel, 3, request.zzahX);
    ParcelWriter.writeParcelable(parcel, 4, request.zzags, flags, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  /**
   * Absent fields keep their defaults: 0 for the three ints and null for the DriveId.
   */
  public ControlProgressRequest parseFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int j = 0;
    int k = 0;
    DriveId driveId = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default:
        // Unrecognized ids are skipped, so extra fields do not break parsing.
        ParcelReader.skipField(parcel, header);
        break;
      case 1:
        versionCode = ParcelReader.readInt(parcel, header);
        break;
      case 2:
        k = ParcelReader.readInt(parcel, header);
        break;
      case 3:
        j = ParcelReader.readInt(parcel, header);
        break;
      case 4:
        driveId = ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
      }
    }
    // A position past the end marker means a field overran the object, so the parcel is rejected.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    // Arguments are in id order: versionCode (id 1), k (id 2), j (id 3), then the DriveId (id 4).
    return new ControlProgressRequest(versionCode, k, j, driveId);
  }

  public ControlProgressRequest[] createArray(int size)
  {
    return new ControlProgressRequest[size];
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
