package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.ChannelImpl;

/**
 * Parcel creator for ChannelImpl: the version code, then token, node id and path as fields 1 to 4.
 */
public class ChannelImplCreator implements Parcelable.Creator {

  public static void writeChannelImpl(ChannelImpl channel, Parcel parcel, int flags) {
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, channel.mVersionCode);
    ParcelWriter.writeString(parcel, 2, channel.getToken(), false);
    ParcelWriter.writeString(parcel, 3, channel.getNodeId(), false);
    ParcelWriter.writeString(parcel, 4, channel.getPath(), false);
    ParcelWriter.finishObjectHeader(parcel, header);
  }

  public ChannelImpl readChannelImpl(Parcel parcel) {
    int versionCode = 0;
    // The returned end is the position where this object's data stops; the loop below must land on
    // it exactly.
    int end = ParcelReader.readObjectEnd(parcel);
    // A string field that is absent from the parcel stays null in the returned ChannelImpl.
    String token = null;
    String nodeId = null;
    String path = null;
    while (parcel.dataPosition() < end) {
      int fieldHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        default:
          // Skipping by the field's declared size lets data that holds extra fields still be read.
          ParcelReader.skipField(parcel, fieldHeader);
          break;
        case 1:
          versionCode = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 2:
          token = ParcelReader.readString(parcel, fieldHeader);
          break;
        case 3:
          nodeId = ParcelReader.readString(parcel, fieldHeader);
          break;
        case 4:
          path = ParcelReader.readString(parcel, fieldHeader);
      }
    }
    // Any mismatch with end means a field claimed more bytes than the object holds.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new ChannelImpl(versionCode, token, nodeId, path);
  }

  public ChannelImpl[] newChannelImplArray(int size) {
    return new ChannelImpl[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return readChannelImpl(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return newChannelImplArray(size);
  }
}
