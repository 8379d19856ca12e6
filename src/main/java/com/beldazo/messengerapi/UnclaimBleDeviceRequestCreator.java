package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.UnclaimBleDeviceRequest;

/**
 * Creator for UnclaimBleDeviceRequest. No field 1 is written or read; ids start at 2, plus 1000
 * for the version.
 */
public class UnclaimBleDeviceRequestCreator implements Parcelable.Creator {
	
	public static void writeUnclaimBleDeviceRequest(UnclaimBleDeviceRequest value, Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		// The version is written first here, unlike the other requests. The reader does not depend
		// on field order.
		ParcelWriter.writeInt(parcel, 1000, value.getVersionCode());
		ParcelWriter.writeString(parcel, 2, value.getDeviceAddress(), false);
		ParcelWriter.writeIBinder(parcel, 3, value.zzsc(), false);
		ParcelWriter.writeString(parcel, 4, value.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, start);
	}

	public UnclaimBleDeviceRequest createUnclaimBleDeviceRequest(Parcel in) {
		int version = 0;
		String address = null;
		IBinder callback = null;
		String name = null;
		int end = ParcelReader.readObjectEnd(in);
		while (in.dataPosition() < end) {
	      int field = ParcelReader.readHeader(in);
	      switch (ParcelReader.getFieldId(field)) {
	        case 2: address = ParcelReader.readString(in, field); break;
	        case 3: callback = ParcelReader.readIBinder(in, field); break;
	        case 4: name = ParcelReader.readString(in, field); break;
	        case 1000: version = ParcelReader.readInt(in, field); break;
	        // A field with id 1 from another writer falls through to this default and is skipped.
	        default: ParcelReader.skipField(in, field); break;
	      }
	    }
	    if (in.dataPosition() != end) {
	      throw new ParcelReader.ParcelParseException("Overread allowed size end=" + end, in);
	    }
	    // Address, callback or name is null when its field is absent.
	    return new UnclaimBleDeviceRequest(version, address, callback, name);
	}

	public UnclaimBleDeviceRequest[] newUnclaimBleDeviceRequestArray(int size) {
		return new UnclaimBleDeviceRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createUnclaimBleDeviceRequest(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newUnclaimBleDeviceRequestArray(size);
	}

}
