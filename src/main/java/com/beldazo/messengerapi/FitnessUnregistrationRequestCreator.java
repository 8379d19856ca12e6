package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.internal.service.FitnessUnregistrationRequest;

/**
 * Creator for FitnessUnregistrationRequest. Field 1 holds the DataSource and field 1000 the
 * version.
 */
public class FitnessUnregistrationRequestCreator implements Parcelable.Creator {
	
	public static void writeUnregistrationRequest(FitnessUnregistrationRequest value, Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		// flags is passed on, so the nested DataSource is written with the caller's write flags.
		ParcelWriter.writeParcelable(parcel, 1, value.getDataSource(), flags, false);
	    ParcelWriter.writeInt(parcel, 1000, value.getVersionCode());
	    ParcelWriter.finishObjectHeader(parcel, start);
	}
	
	public FitnessUnregistrationRequest createUnregistrationRequest(Parcel in) {
		int version = 0;
		DataSource source = null;
		int end = ParcelReader.readObjectEnd(in);
		while (in.dataPosition() < end) {
	      int field = ParcelReader.readHeader(in);
	      switch (ParcelReader.getFieldId(field)) {
	        // The nested object is decoded by DataSource.CREATOR. Without field 1 the request is
	        // built with a null source.
	        case 1: source = ParcelReader.readParcelable(in, field, DataSource.CREATOR); break;
	        case 1000: version = ParcelReader.readInt(in, field); break;
	        default: ParcelReader.skipField(in, field); break;
	      }
	    }
	    if (in.dataPosition() != end) {
	      throw new ParcelReader.ParcelParseException("Overread allowed size end=" + end, in);
	    }
	    return new FitnessUnregistrationRequest(version, source);
	}

	public FitnessUnregistrationRequest[] newUnregistrationRequestArray(int size) {
		return new FitnessUnregistrationRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createUnregistrationRequest(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newUnregistrationRequestArray(size);
	}
}
