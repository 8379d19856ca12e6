package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.request.ClaimBleDeviceRequest;

/**
 * Creator for ClaimBleDeviceRequest. Id 1 holds the address, 2 the BleDevice, 3 the binder, 4 the
 * package name and 1000 the version.
 */
public class ClaimBleDeviceRequestCreator implements Parcelable.Creator {
	
	public static void writeClaimBleDeviceRequest(ClaimBleDeviceRequest value, Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeString(parcel, 1, value.getDeviceAddress(), false);
		ParcelWriter.writeInt(parcel, 1000, value.getVersionCode());
		// Read back under id 2 through BleDevice.CREATOR. flags is passed on to the nested writer.
		ParcelWriter.writeParcelable(parcel, 2, value.zzsb(), flags, false);
		ParcelWriter.writeIBinder(parcel, 3, value.zzsc(), false);
		ParcelWriter.writeString(parcel, 4, value.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, start);

	}

	public ClaimBleDeviceRequest createClaimBleDeviceRequest(Parcel in) {
		int version = 0;
		String address = null;
		IBinder callback = null;
		BleDevice device = null;
		String name = null;
		int end = ParcelReader.readObjectEnd(in);
		while (in.dataPosition() < end) {
	      int field = ParcelReader.readHeader(in);
	      switch (ParcelReader.getFieldId(field)) {
	        case 1: address = ParcelReader.readString(in, field); break;
	        // Fields may arrive in any order, and an unmatched id is skipped.
	        case 2: device = ParcelReader.readParcelable(in, field, BleDevice.CREATOR); break;
	        case 3: callback = ParcelReader.readIBinder(in, field); break;
	        case 4: name = ParcelReader.readString(in, field); break;
	        case 1000: version = ParcelReader.readInt(in, field); break;
	        default: ParcelReader.skipField(in, field); break;
	      }
	    }
	    if (in.dataPosition() != end) {
	      throw new ParcelReader.ParcelParseException("Overread allowed size end=" + end, in);
	    }
	    // The constructor takes device before callback, although the locals are declared in the
	    // other order.
	    return new ClaimBleDeviceRequest(version, address, device, callback, name);
	}

	public ClaimBleDeviceRequest[] newClaimBleDeviceRequestArray(int size) {
		return new ClaimBleDeviceRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createClaimBleDeviceRequest(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newClaimBleDeviceRequestArray(size);
	}

}
