package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.SubscribeRequest;

/**
 * Creator for SubscribeRequest. Ids 1 to 4 and 1000 mirror writeSubscribeRequest.
 */
public class SubscribeRequestCreator implements Parcelable.Creator {
	
	public static void writeSubscribeRequest(SubscribeRequest value, Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		// flags is passed on to the nested Subscription's own writer.
		ParcelWriter.writeParcelable(parcel, 1, value.zzsz(), flags, false);
	    ParcelWriter.writeInt(parcel, 1000, value.getVersionCode());
	    // zzsA() is stored as a boolean under id 2 and read back into flag.
	    ParcelWriter.writeBoolean(parcel, 2, value.zzsA());
	    ParcelWriter.writeIBinder(parcel, 3, value.zzsc(), false);
	    ParcelWriter.writeString(parcel, 4, value.getPackageName(), false);
	    ParcelWriter.finishObjectHeader(parcel, start);
	}
	
	public SubscribeRequest createSubscribeRequest(Parcel in) {
		int version = 0;
		Subscription subscription = null;
		boolean flag = false;
		IBinder callback = null;
		String name = null;
		int end = ParcelReader.readObjectEnd(in);
		while (in.dataPosition() < end) {
	      int field = ParcelReader.readHeader(in);
	      switch (ParcelReader.getFieldId(field)) {
	        case 1: subscription = ParcelReader.readParcelable(in, field, Subscription.CREATOR); break;
	        case 2: flag = ParcelReader.readBoolean(in, field); break;
	        case 3: callback = ParcelReader.readIBinder(in, field); break;
	        case 4: name = ParcelReader.readString(in, field); break;
	        case 1000: version = ParcelReader.readInt(in, field); break;
	        default: ParcelReader.skipField(in, field); break;
	      }
	    }
	    if (in.dataPosition() != end) {
	      throw new ParcelReader.ParcelParseException("Overread allowed size end=" + end, in);
	    }
	    // Arguments are positional: version, subscription, flag, callback, name. Absent fields
	    // arrive as null or false, and version as 0.
	    return new SubscribeRequest(version, subscription, flag, callback, name);
	}

	public SubscribeRequest[] newSubscribeRequestArray(int size) {
		return new SubscribeRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createSubscribeRequest(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newSubscribeRequestArray(size);
	}

}
