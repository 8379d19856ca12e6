package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.UnsubscribeRequest;

/**
 * Creator for UnsubscribeRequest. Both nested parcelables use their own CREATORs, and the ids must
 * match writeUnsubscribeRequest.
 */
public class UnsubscribeRequestCreator implements Parcelable.Creator {
	
	public static void writeUnsubscribeRequest(UnsubscribeRequest value, Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		// flags propagates to the nested DataType and DataSource writers.
		ParcelWriter.writeParcelable(parcel, 1, value.getDataType(), flags, false);
		ParcelWriter.writeInt(parcel, 1000, value.getVersionCode());
		ParcelWriter.writeParcelable(parcel, 2, value.getDataSource(), flags, false);
		ParcelWriter.writeIBinder(parcel, 3, value.zzsc(), false);
		ParcelWriter.writeString(parcel, 4, value.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, start);
	}
	
	public UnsubscribeRequest createUnsubscribeRequest(Parcel in) {
		int version = 0;
		DataType type = null;
		DataSource source = null;
		IBinder callback = null;
		String name = null;
		int end = ParcelReader.readObjectEnd(in);
		while (in.dataPosition() < end) {
	      int field = ParcelReader.readHeader(in);
	      switch (ParcelReader.getFieldId(field)) {
	        // Ids 1 and 2 decode to different types. Swapping them on either side would hand the
	        // bytes to the wrong CREATOR.
	        case 1: type = ParcelReader.readParcelable(in, field, DataType.CREATOR); break;
	        case 2: source = ParcelReader.readParcelable(in, field, DataSource.CREATOR); break;
	        case 3: callback = ParcelReader.readIBinder(in, field); break;
	        case 4: name = ParcelReader.readString(in, field); break;
	        case 1000: version = ParcelReader.readInt(in, field); break;
	        default: ParcelReader.skipField(in, field); break;
	      }
	    }
	    if (in.dataPosition() != end) {
	      throw new ParcelReader.ParcelParseException("Overread allowed size end=" + end, in);
	    }
	    // type or source is null when its field is absent.
	    return new UnsubscribeRequest(version, type, source, callback, name);
	}

	public UnsubscribeRequest[] newUnsubscribeRequestArray(int size) {
		return new UnsubscribeRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createUnsubscribeRequest(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newUnsubscribeRequestArray(size);
	}

}
