package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.StopBleScanRequest;

/**
 * Creator for StopBleScanRequest. Ids 1 and 2 hold binders, 3 the package name and 1000 the
 * version, matching writeStopBleScanRequest.
 */
public class StopBleScanRequestCreator implements Parcelable.Creator {
	
	public static void writeStopBleScanRequest(StopBleScanRequest value, Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		// zzsy() is written as id 1 and read into callback. zzsc() is written as id 2 and read
		// into listener.
		ParcelWriter.writeIBinder(parcel, 1, value.zzsy(), false);
		ParcelWriter.writeInt(parcel, 1000, value.getVersionCode());
		ParcelWriter.writeIBinder(parcel, 2, value.zzsc(), false);
		ParcelWriter.writeString(parcel, 3, value.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, start);
	}

	public StopBleScanRequest createStopBleScanRequest(Parcel in) {
		int version = 0;
		IBinder callback = null;
		IBinder listener = null;
		String name = null;
		int end = ParcelReader.readObjectEnd(in);
		while (in.dataPosition() < end) {
	      int field = ParcelReader.readHeader(in);
	      switch (ParcelReader.getFieldId(field)) {
	        case 1: callback = ParcelReader.readIBinder(in, field); break;
	        case 2: listener = ParcelReader.readIBinder(in, field); break;
	        case 3: name = ParcelReader.readString(in, field); break;
	        case 1000: version = ParcelReader.readInt(in, field); break;
	        // Ids not listed here are skipped rather than rejected, so extra fields do not break
	        // reading.
	        default: ParcelReader.skipField(in, field); break;
	      }
	    }
	    if (in.dataPosition() != end) {
	      throw new ParcelReader.ParcelParseException("Overread allowed size end=" + end, in);
	    }
	    return new StopBleScanRequest(version, callback, listener, name);
	}

	public StopBleScanRequest[] newStopBleScanRequestArray(int size) {
		return new StopBleScanRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createStopBleScanRequest(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newStopBleScanRequestArray(size);
	}

}
