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
  public static void writeToParcel(CloseContentsRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.mVersionCode);
    ParcelWriter.writeParcelable(parcel, 2, request.zzahR, flags, false);
    ParcelWriter.writeBooleanObject(parcel, 3, request.zzahV, false);
    ParcelWriter.writeInt(parcel, 4, request.zzahT);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  /**
   * Fields missing from the parcel keep their defaults: 0 for the ints, and null for the Contents
   * and the Boolean.
   */
  public CloseContentsRequest parseFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int j = 0;
    Boolean localBoolean = null;
    Contents contents = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default:
        // Unknown field ids are skipped, so a parcel carrying extra fields still parses.
        ParcelReader.skipField(parcel, header);
        break;
      case 1:
        versionCode = ParcelReader.readInt(parcel, header);
        break;
      case 2:
        contents = ParcelReader.readParcelable(parcel, header, Contents.CREATOR);
        break;
      case 3:
        localBoolean = ParcelReader.readBooleanObject(parcel, header);
        break;
      case 4:
        j = ParcelReader.readInt(parcel, header);
      }
    }
    // Ending past the declared end means a field read ran over the object size, so parsing fails.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    // Arguments follow field ids 1, 2, 3, 4, not the order in which the locals were declared.
    return new CloseContentsRequest(versionCode, contents, localBoolean, j);
  }

  public CloseContentsRequest[] createArray(int size)
  {
    return new CloseContentsRequest[size];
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
