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
  public static void writeToParcel(ControlProgressRequest paramControlProgressRequest, Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramControlProgressRequest.mVersionCode);
    ParcelWriter.writeInt(paramParcel, 2, paramControlProgressRequest.zzahW);
    ParcelWriter.writeInt(paramParcel, 3, paramControlProgressRequest.zzahX);
    ParcelWriter.writeParcelable(paramParcel, 4, paramControlProgressRequest.zzags, paramInt, false);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  /**
   * Absent fields keep their defaults: 0 for the three ints and null for the DriveId.
   */
  public ControlProgressRequest parseFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readObjectEnd(paramParcel);
    int j = 0;
    int k = 0;
    DriveId localDriveId = null;
    int m = 0;
    while (paramParcel.dataPosition() < i)
    {
      int n = ParcelReader.readHeader(paramParcel);
      switch (ParcelReader.getFieldId(n))
      {
      default:
        // Unrecognized ids are skipped, so extra fields do not break parsing.
        ParcelReader.skipField(paramParcel, n);
        break;
      case 1:
        m = ParcelReader.readInt(paramParcel, n);
        break;
      case 2:
        k = ParcelReader.readInt(paramParcel, n);
        break;
      case 3:
        j = ParcelReader.readInt(paramParcel, n);
        break;
      case 4:
        localDriveId = ParcelReader.readParcelable(paramParcel, n, DriveId.CREATOR);
      }
    }
    // A position past the end marker means a field overran the object, so the parcel is rejected.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + i, paramParcel);
    // Arguments are in id order: m (id 1), k (id 2), j (id 3), then the DriveId (id 4).
    return new ControlProgressRequest(m, k, j, localDriveId);
  }

  public ControlProgressRequest[] createArray(int paramInt)
  {
    return new ControlProgressRequest[paramInt];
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
