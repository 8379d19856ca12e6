package com.beldazo.messengerapi;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.Asset;

/**
 * Creator for Asset. Fields 1 to 5 are the version code, raw bytes, digest, a file descriptor and
 * a uri.
 */
public class AssetCreator implements Parcelable.Creator {

  public static void writeAsset(Asset asset, Parcel parcel, int flags) {
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, asset.mVersionCode);
    ParcelWriter.writeByteArray(parcel, 2, asset.getData(), false);
    ParcelWriter.writeString(parcel, 3, asset.getDigest(), false);
    // The descriptor and the uri are written as nested parcelables, passing the caller's flags
    // through.
    ParcelWriter.writeParcelable(parcel, 4, asset.zzaYL, flags, false);
    ParcelWriter.writeParcelable(parcel, 5, asset.uri, flags, false);
    ParcelWriter.finishObjectHeader(parcel, header);
  }

  public Asset readAsset(Parcel parcel) {
    // An Asset read back may carry any mix of data, digest, descriptor and uri; absent ones are
    // null.
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    byte[] data = null;
    String digest = null;
    ParcelFileDescriptor fileDescriptor = null;
    Uri uri = null;
    while (parcel.dataPosition() < end) {
      int fieldHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        default:
          // Unknown field ids are skipped by their recorded size.
          ParcelReader.skipField(parcel, fieldHeader);
          break;
        case 1:
          versionCode = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 2:
          data = ParcelReader.readByteArray(parcel, fieldHeader);
          break;
        case 3:
          digest = ParcelReader.readString(parcel, fieldHeader);
          break;
        case 4:
          fileDescriptor =
              ParcelReader.readParcelable(parcel, fieldHeader, ParcelFileDescriptor.CREATOR);
          break;
        case 5:
          uri = ParcelReader.readParcelable(parcel, fieldHeader, Uri.CREATOR);
      }
    }
    // Reading has to end exactly at the object's end, or the object is rejected.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new Asset(versionCode, data, digest, fileDescriptor, uri);
  }

  public Asset[] newAssetArray(int size) {
    return new Asset[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return readAsset(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return newAssetArray(size);
  }
}
