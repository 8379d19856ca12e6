package com.beldazo.messengerapi;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.PutDataRequest;

/**
 * Creator for PutDataRequest. The field ids are 1, 2, 4 and 5; id 3 is never written, and if it
 * appears in incoming data it is skipped as unknown.
 */
public class PutDataRequestCreator implements Parcelable.Creator {

  public static void writePutDataRequest(PutDataRequest request, Parcel parcel, int flags) {
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.mVersionCode);
    ParcelWriter.writeParcelable(parcel, 2, request.getUri(), flags, false);
    // Field 4 is the Bundle from zzCr, handled with the Bundle helpers on both sides rather than
    // as a parcelable.
    ParcelWriter.writeBundle(parcel, 4, request.zzCr(), false);
    ParcelWriter.writeByteArray(parcel, 5, request.getData(), false);
    ParcelWriter.finishObjectHeader(parcel, header);
  }

  public PutDataRequest readPutDataRequest(Parcel parcel) {
    // If the uri, bundle or data field is absent, that value stays null in the returned request.
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    Uri uri = null;
    Bundle bundle = null;
    byte[] data = null;
    while (parcel.dataPosition() < end) {
      int fieldHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 2:
          uri = ParcelReader.readParcelable(parcel, fieldHeader, Uri.CREATOR);
          break;
        case 4:
          bundle = ParcelReader.readBundle(parcel, fieldHeader);
          break;
        case 5:
          data = ParcelReader.readByteArray(parcel, fieldHeader);
          break;
        default:
          // Any id other than 1, 2, 4 or 5 is skipped by its recorded size.
          ParcelReader.skipField(parcel, fieldHeader);
          break;
      }
    }
    // Stopping anywhere but end rejects the object.
    if (parcel.dataPosition() != end) {
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PutDataRequest(versionCode, uri, bundle, data);
  }

  public PutDataRequest[] newPutDataRequestArray(int size) {
    return new PutDataRequest[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return readPutDataRequest(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return newPutDataRequestArray(size);
  }
}
