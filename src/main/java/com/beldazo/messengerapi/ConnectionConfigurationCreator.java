package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.ConnectionConfiguration;

/**
 * Creator for ConnectionConfiguration with ten numbered fields. The constructor call at the end
 * takes them in field order 1 to 10, not in the order the locals are declared.
 */
public class ConnectionConfigurationCreator implements Parcelable.Creator {

  public static void writeConnectionConfiguration(ConnectionConfiguration configuration,
      Parcel parcel, int flags) {
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, configuration.mVersionCode);
    ParcelWriter.writeString(parcel, 2, configuration.getName(), false);
    ParcelWriter.writeString(parcel, 3, configuration.getAddress(), false);
    ParcelWriter.writeInt(parcel, 4, configuration.getType());
    ParcelWriter.writeInt(parcel, 5, configuration.getRole());
    // Field 6 is isEnabled and field 7 is isConnected; the reader maps them to enabled and
    // connected in that order, so swapping either side swaps the two flags without any error.
    ParcelWriter.writeBoolean(parcel, 6, configuration.isEnabled());
    ParcelWriter.writeBoolean(parcel, 7, configuration.isConnected());
    // Fields 8 and 9 hold the values from zzCp and zzCq; the reader stores them as extraInfo and
    // extraFlag.
    ParcelWriter.writeString(parcel, 8, configuration.zzCp(), false);
    ParcelWriter.writeBoolean(parcel, 9, configuration.zzCq());
    ParcelWriter.writeString(parcel, 10, configuration.getNodeId(), false);
    ParcelWriter.finishObjectHeader(parcel, header);
  }

  public ConnectionConfiguration readConnectionConfiguration(Parcel parcel) {
    int versionCode = 0;
    int type = 0;
    int role = 0;
    // Every field keeps 0, false or null if it does not appear in the parcel.
    int end = ParcelReader.readObjectEnd(parcel);
    String name = null;
    String address = null;
    String extraInfo = null;
    boolean extraFlag = false;
    String nodeId = null;
    boolean connected = false;
    boolean enabled = false;
    while (parcel.dataPosition() < end) {
      int fieldHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        default:
          // Unknown ids are skipped by size, so extra fields are ignored.
          ParcelReader.skipField(parcel, fieldHeader);
          break;
        case 1:
          versionCode = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 2:
          name = ParcelReader.readString(parcel, fieldHeader);
          break;
        case 3:
          address = ParcelReader.readString(parcel, fieldHeader);
          break;
        case 4:
          type = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 5:
          role = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 6:
          enabled = ParcelReader.readBoolean(parcel, fieldHeader);
          break;
        case 7:
          connected = ParcelReader.readBoolean(parcel, fieldHeader);
          break;
        case 8:
          extraInfo = ParcelReader.readString(parcel, fieldHeader);
          break;
        case 9:
          extraFlag = ParcelReader.readBoolean(parcel, fieldHeader);
          break;
        case 10:
          nodeId = ParcelReader.readString(parcel, fieldHeader);
      }
    }
    // The object is rejected unless reading stopped exactly at end.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new ConnectionConfiguration(versionCode, name, address, type, role, enabled, connected,
        extraInfo, extraFlag, nodeId);
  }

  public ConnectionConfiguration[] newConnectionConfigurationArray(int size) {
    return new ConnectionConfiguration[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return readConnectionConfiguration(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return newConnectionConfigurationArray(size);
  }
}
