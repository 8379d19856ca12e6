package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.CloseChannelResponse;

/**
 * Creator for CloseChannelResponse: version code as field 1 and status code as field 2, the same
 * as the other response creators.
 */
public class CloseChannelResponseCreator implements Parcelable.Creator {

  public static void writeCloseChannelResponse(CloseChannelResponse response,
      Parcel parcel, int flags) {
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, response.versionCode);
    ParcelWriter.writeInt(parcel, 2, response.statusCode);
    ParcelWriter.finishObjectHeader(parcel, header);
  }

  public CloseChannelResponse readCloseChannelResponse(Parcel parcel) {
    int statusCode = 0;
    // Absent fields leave versionCode and statusCode at 0.
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int fieldHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        default:
          // Unrecognised ids are skipped by size, keeping the position in step with the data.
          ParcelReader.skipField(parcel, fieldHeader);
          break;
        case 1:
          versionCode = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 2:
          statusCode = ParcelReader.readInt(parcel, fieldHeader);
      }
    }
    // A final position other than end means the sizes disagreed, and the object is rejected.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new CloseChannelResponse(versionCode, statusCode);
  }

  public CloseChannelResponse[] newCloseChannelResponseArray(int size) {
    return new CloseChannelResponse[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return readCloseChannelResponse(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return newCloseChannelResponseArray(size);
  }
}
