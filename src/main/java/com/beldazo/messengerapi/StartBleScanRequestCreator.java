package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.StartBleScanRequest;

import java.util.ArrayList;

/**
 * Creator for StartBleScanRequest. Ids 1 to 5 and 1000 must mirror writeStartBleScanRequest.
 */
public class StartBleScanRequestCreator implements Parcelable.Creator {
	
	public static void writeStartBleScanRequest(StartBleScanRequest value, Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeTypedList(parcel, 1, value.getDataTypes(), false);
		ParcelWriter.writeInt(parcel, 1000, value.getVersionCode());
		// Binders go under ids 2 and 4. The reader puts id 2 into callback and id 4 into listener,
		// so swapping ids in either method crosses the two.
		ParcelWriter.writeIBinder(parcel, 2, value.zzsy(), false);
		ParcelWriter.writeInt(parcel, 3, value.getTimeoutSecs());
		ParcelWriter.writeIBinder(parcel, 4, value.zzsc(), false);
		ParcelWriter.writeString(parcel, 5, value.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, start);
	}

	public StartBleScanRequest createStartBleScanRequest(Parcel in) {
		int version = 0;
		ArrayList<DataType> types = null;
		IBinder callback = null;
		int timeout = 0;
		IBinder listener = null;
		String name = null;
		int end = ParcelReader.readObjectEnd(in);
		// Missing fields keep their defaults: null list, binders and name, and a timeout of 0.
		while (in.dataPosition() < end) {
	      int field = ParcelReader.readHeader(in);
	      switch (ParcelReader.getFieldId(field)) {
	        case 1: types = ParcelReader.createTypedList(in, field, DataType.CREATOR); break;
	        case 2: callback = ParcelReader.readIBinder(in, field); break;
	        case 3: timeout = ParcelReader.readInt(in, field); break;
	        case 4: listener = ParcelReader.readIBinder(in, field); break;
	        case 5: name = ParcelReader.readString(in, field); break;
	        case 1000: version = ParcelReader.readInt(in, field); break;
	        default: ParcelReader.skipField(in, field); break;
	      }
	    }
	    if (in.dataPosition() != end) {
	      throw new ParcelReader.ParcelParseException("Overread allowed size end=" + end, in);
	    }
	    // Arguments are positional. Keep version first and the binders in callback, timeout,
	    // listener order.
	    return new StartBleScanRequest(version, types, callback, timeout, listener, name);
	}

	public StartBleScanRequest[] newStartBleScanRequestArray(int size) {
		return new StartBleScanRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createStartBleScanRequest(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newStartBleScanRequestArray(size);
	}

}
