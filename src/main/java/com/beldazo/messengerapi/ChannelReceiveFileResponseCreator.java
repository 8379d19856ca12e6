package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.ChannelReceiveFileResponse;

/**
 * Creator for ChannelReceiveFileResponse: field 1 holds the version code, field 2 the status code.
 * The send and close responses use the same two-field layout.
 */
public class ChannelReceiveFileResponseCreator implements Parcelable.Creator {

  public static void writeChannelReceiveFileResponse(ChannelReceiveFileResponse response,
      Parcel parcel, int flags) {
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, response.versionCode);
    ParcelWriter.writeInt(parcel, 2, response.statusCode);
    ParcelWriter.finishObjectHeader(parcel, header);
  }

  public ChannelReceiveFileResponse readChannelReceiveFileResponse(Parcel parcel) {
    int statusCode = 0;
    // If field 2 is missing, the status code stays 0.
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int fieldHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        default:
          // Unknown ids are skipped by their declared size, so extra fields from the writer are
          // ignored.
          ParcelReader.skipField(parcel, fieldHeader);
          break;
        case 1:
          versionCode = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 2:
          statusCode = ParcelReader.readInt(parcel, fieldHeader);
      }
    }
    // Rejects the object when the fields did not end exactly at the object's recorded end.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new ChannelReceiveFileResponse(versionCode, statusCode);
  }

  public ChannelReceiveFileResponse[] newChannelReceiveFileResponseArray(int size) {
    return new ChannelReceiveFileResponse[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return readChannelReceiveFileResponse(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return newChannelReceiveFileResponseArray(size);
  }
}
