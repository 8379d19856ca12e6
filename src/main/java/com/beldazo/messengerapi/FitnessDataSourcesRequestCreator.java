package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.internal.service.FitnessDataSourcesRequest;

import java.util.ArrayList;

/**
 * Creator for FitnessDataSourcesRequest. Ids 1 and 1000 must match writeDataSourcesRequest.
 */
public class FitnessDataSourcesRequestCreator implements Parcelable.Creator {

	public static void writeDataSourcesRequest(FitnessDataSourcesRequest value, Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeTypedList(parcel, 1, value.getDataTypes(), false);
	    // The version follows the list here. The reader matches by id, so field order does not
	    // matter.
	    ParcelWriter.writeInt(parcel, 1000, value.getVersionCode());
	    ParcelWriter.finishObjectHeader(parcel, start);
	}
	
	
	public FitnessDataSourcesRequest createDataSourcesRequest(Parcel in) {
		int version = 0;
		ArrayList<DataType> types = null;
		int end = ParcelReader.readObjectEnd(in);
		while (in.dataPosition() < end) {
	      int field = ParcelReader.readHeader(in);
	      switch (ParcelReader.getFieldId(field)) {
	        // Each element is rebuilt through DataType.CREATOR. If field 1 is absent, types stays
	        // null.
	        case 1: types = ParcelReader.createTypedList(in, field, DataType.CREATOR); break;
	        case 1000: version = ParcelReader.readInt(in, field); break;
	        default: ParcelReader.skipField(in, field); break;
	      }
	    }
	    // Any gap between the position and the declared end aborts with ParcelParseException.
	    if (in.dataPosition() != end) {
	      throw new ParcelReader.ParcelParseException("Overread allowed size end=" + end, in);
	    }
	    return new FitnessDataSourcesRequest(version, types);
	}

	public FitnessDataSourcesRequest[] newDataSourcesRequestArray(int size) {
		return new FitnessDataSourcesRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createDataSourcesRequest(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newDataSourcesRequestArray(size);
	}

}
