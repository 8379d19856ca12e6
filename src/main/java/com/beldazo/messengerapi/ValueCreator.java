package com.beldazo.messengerapi;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.Value;

/**
 * Creator for Value. It reads back the tagged layout that writeValue produces, so both methods
 * must keep the same field ids.
 */
public class ValueCreator implements Parcelable.Creator {
	
	/**
	 * Each field goes under a fixed id between the opening header and its closing size. Id 1000
	 * carries the version code.
	 */
	public static void writeValue(Value value, Parcel out, int flags) {
		int pos = ParcelWriter.beginObjectHeader(out);
		ParcelWriter.writeInt(out, 1, value.getFormat());
		ParcelWriter.writeInt(out, 1000, value.getVersionCode());
		ParcelWriter.writeBoolean(out, 2, value.isSet());
		ParcelWriter.writeFloat(out, 3, value.zzrM());
		ParcelWriter.writeString(out, 4, value.zzrU(), false);
		ParcelWriter.writeBundle(out, 5, value.zzrV(), false);
		ParcelWriter.writeIntArray(out, 6, value.zzrW(), false);
		ParcelWriter.writeFloatArray(out, 7, value.zzrX(), false);
		ParcelWriter.finishObjectHeader(out, pos);
	}
	

	public Value createValue(Parcel in) {
		int format = 0;
		boolean isSet = false;
		float floatValue = 0;
		String stringValue = null;
		Bundle bundleValue = null;
		int[] intArrayValue = null;
		float[] floatArrayValue = null;
		int version = 0;
		int end = ParcelReader.readObjectEnd(in);
				
	    // Fields may arrive in any order. An id seen twice keeps its last value, and an absent id
	    // leaves its default in place.
	    while (in.dataPosition() < end) {
	      int field = ParcelReader.readHeader(in);
	      switch (ParcelReader.getFieldId(field)) {
	        case 1: format = ParcelReader.readInt(in, field); break;
	        case 2: isSet = ParcelReader.readBoolean(in, field); break;
	        case 3: floatValue = ParcelReader.readFloat(in, field); break;
	        case 4: stringValue = ParcelReader.readString(in, field); break;
	        case 5: bundleValue = ParcelReader.readBundle(in, field); break;
	        case 6: intArrayValue = ParcelReader.createIntArray(in, field); break;
	        case 7: floatArrayValue = ParcelReader.createFloatArray(in, field); break;
	        case 1000: version = ParcelReader.readInt(in, field); break;
	        default: ParcelReader.skipField(in, field); break;
	      }
	    }
	    // Ending anywhere but the declared end means the header size and the field contents
	    // disagree.
	    if (in.dataPosition() != end) {
	      throw new ParcelReader.ParcelParseException("Overread allowed size end=" + end, in);
	    }
	    return new Value(version, format, isSet, floatValue, stringValue, bundleValue, intArrayValue, floatArrayValue);
	} 
	
	public Value[] newValueArray(int size) {
		return new Value[size];
	}
	
	@Override
	public Object createFromParcel(Parcel in) {
		return createValue(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newValueArray(size);
	}

}
