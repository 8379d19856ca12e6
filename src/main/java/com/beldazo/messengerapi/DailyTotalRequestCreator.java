package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DailyTotalRequest;

/**
 * Creator for DailyTotalRequest. Id 1 holds the binder, 2 the DataType, 3 the package name and
 * 1000 the version.
 */
public class DailyTotalRequestCreator implements Parcelable.Creator {
	
	public static void writeDailyTotalRequest(DailyTotalRequest value, Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		// The binder from zzsc() is written as id 1 and read back into callback.
		ParcelWriter.writeIBinder(parcel, 1, value.zzsc(), false);
		ParcelWriter.writeInt(parcel, 1000, value.getVersionCode());
		ParcelWriter.writeParcelable(parcel, 2, value.getDataType(), flags, false);
		ParcelWriter.writeString(parcel, 3, value.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, start);
	}

	public DailyTotalRequest createDailyTotalRequest(Parcel in) {
		int version = 0;
		IBinder callback = null;
		DataType type = null;
		String name = null;
		int end = ParcelReader.readObjectEnd(in);
		while (in.dataPosition() < end) {
	      int field = ParcelReader.readHeader(in);
	      switch (ParcelReader.getFieldId(field)) {
	        case 1: callback = ParcelReader.readIBinder(in, field); break;
	        // The nested DataType goes through its own CREATOR. If the field is absent, type stays
	        // null.
	        case 2: type = ParcelReader.readParcelable(in, field, DataType.CREATOR); break;
	        case 3: name = ParcelReader.readString(in, field); break;
	        case 1000: version = ParcelReader.readInt(in, field); break;
	        default: ParcelReader.skipField(in, field); break;
	      }
	    }
	    if (in.dataPosition() != end) {
	      throw new ParcelReader.ParcelParseException("Overread allowed size end=" + end, in);
	    }
	    // Arguments are positional: version, callback, type, name.
	    return new DailyTotalRequest(version, callback, type, name);
	}

	public DailyTotalRequest[] newDailyTotalRequestArray(int size) {
		return new DailyTotalRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createDailyTotalRequest(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newDailyTotalRequestArray(size);
	}

}
