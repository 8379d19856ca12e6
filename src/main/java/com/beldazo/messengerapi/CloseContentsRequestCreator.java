package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.internal.CloseContentsRequest;

/**
 * Parcelable.Creator for CloseContentsRequest. The field ids written in writeToParcel must match
 * the cases read in parseFromParcel.
 */
public class CloseContentsRequestCreator
  implements Parcelable.Creator
{
  /**
   * Writes fields 1 to 4 inside one object header. The flags are passed on only to the nested
   * Contents at id 2.
   */
  public static void writeToParcel(CloseContentsRequest paramCloseContentsRequest, Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramCloseContentsRequest.mVersionCode);
    ParcelWriter.writeParcelable(paramParcel, 2, paramCloseContentsRequest.zzahR, paramInt, false);
    ParcelWriter.writeBooleanObject(paramParcel, 3, paramCloseContentsRequest.zzahV, false);
    ParcelWriter.writeInt(paramParcel, 4, paramCloseContentsRequest.zzahT);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  /**
   * Fields missing from the parcel keep their defaults: 0 for the ints, and null for the Contents
   * and the Boolean.
   */
  public CloseContentsRequest parseFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readObjectEnd(paramParcel);
    int j = 0;
    Boolean localBoolean = null;
    Contents localContents = null;
    int k = 0;
    while (paramParcel.dataPosition() < i)
    {
      int m = ParcelReader.readHeader(paramParcel);
      switch (ParcelReader.getFieldId(m))
      {
      default:
        // Unknown field ids are skipped, so a parcel carrying extra fields still parses.
        ParcelReader.skipField(paramParcel, m);
        break;
      case 1:
        k = ParcelReader.readInt(paramParcel, m);
        break;
      case 2:
        localContents = ParcelReader.readParcelable(paramParcel, m, Contents.CREATOR);
        break;
      case 3:
        localBoolean = ParcelReader.readBooleanObject(paramParcel, m);
        break;
      case 4:
        j = ParcelReader.readInt(paramParcel, m);
      }
    }
    // Ending past the declared end means a field read ran over the object size, so parsing fails.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + i, paramParcel);
    // Arguments follow field ids 1, 2, 3, 4, not the order in which the locals were declared.
    return new CloseContentsRequest(k, localContents, localBoolean, j);
  }

  public CloseContentsRequest[] createArray(int paramInt)
  {
    return new CloseContentsRequest[paramInt];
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
