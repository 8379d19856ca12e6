package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.ChannelSendFileResponse;

/**
 * Creator for ChannelSendFileResponse with two int fields: id 1 is the version code, id 2 the
 * status code.
 */
public class ChannelSendFileResponseCreator implements Parcelable.Creator {

  public static void writeChannelSendFileResponse(ChannelSendFileResponse response,
      Parcel parcel, int flags) {
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, response.versionCode);
    ParcelWriter.writeInt(parcel, 2, response.statusCode);
    ParcelWriter.finishObjectHeader(parcel, header);
  }

  public ChannelSendFileResponse readChannelSendFileResponse(Parcel parcel) {
    int statusCode = 0;
    // Both values default to 0 when their field is not present.
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int fieldHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        default:
          // Fields this reader does not know are skipped rather than treated as an error.
          ParcelReader.skipField(parcel, fieldHeader);
          break;
        case 1:
          versionCode = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 2:
          statusCode = ParcelReader.readInt(parcel, fieldHeader);
      }
    }
    // Reading must finish exactly at end; any other position rejects the object.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new ChannelSendFileResponse(versionCode, statusCode);
  }

  public ChannelSendFileResponse[] newChannelSendFileResponseArray(int size) {
    return new ChannelSendFileResponse[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return readChannelSendFileResponse(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return newChannelSendFileResponseArray(size);
  }
}
