package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.ChannelImpl;

/**
 * Reads and writes ChannelEventParcelable as a size-prefixed object of numbered fields; the field
 * ids written here must match the cases in readChannelEvent.
 */
public class ChannelEventParcelableCreator implements Parcelable.Creator {

  public static void writeChannelEvent(ChannelEventParcelable event,
      Parcel parcel, int flags) {
    // The header reserves room for the object size, which finishObjectHeader fills in once every
    // field is written.
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, event.mVersionCode);
    ParcelWriter.writeParcelable(parcel, 2, event.zzaZR, flags, false);
    ParcelWriter.writeInt(parcel, 3, event.type);
    ParcelWriter.writeInt(parcel, 4, event.zzaZP);
    ParcelWriter.writeInt(parcel, 5, event.zzaZQ);
    ParcelWriter.finishObjectHeader(parcel, header);
  }

  public ChannelEventParcelable readChannelEvent(Parcel parcel) {
    int type = 0;
    // Fields may arrive in any order. Ids the reader does not know are skipped, and absent fields
    // keep their 0 or null defaults.
    int end = ParcelReader.readObjectEnd(parcel);
    ChannelImpl channel = null;
    int firstCode = 0;
    int secondCode = 0;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int fieldHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        default:
          ParcelReader.skipField(parcel, fieldHeader);
          break;
        case 1:
          versionCode = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 2:
          channel = ParcelReader.readParcelable(parcel, fieldHeader, ChannelImpl.CREATOR);
          break;
        case 3:
          type = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 4:
          firstCode = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 5:
          secondCode = ParcelReader.readInt(parcel, fieldHeader);
      }
    }
    // Stopping anywhere but exactly at end means the field sizes did not add up to the object
    // size, so the whole object is rejected.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new ChannelEventParcelable(versionCode, channel, type, firstCode, secondCode);
  }

  public ChannelEventParcelable[] newChannelEventArray(int size) {
    return new ChannelEventParcelable[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return readChannelEvent(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return newChannelEventArray(size);
  }
}
