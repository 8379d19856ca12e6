package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;

import java.util.ArrayList;

/**
 * Creator for DataTypeCreateRequest. Its ids 1 to 4 and 1000 must match between writer and reader.
 */
public class DataTypeCreateRequestCreator implements Parcelable.Creator {
	public static void writeToParcel(DataTypeCreateRequest request, Parcel parcel, int flags) {
		int headerPosition = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeString(parcel, 1, request.getName(), false);
		ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
		// The reader rebuilds the list under id 2 with Field.CREATOR, so getFields must hold Field
		// entries.
		ParcelWriter.writeTypedList(parcel, 2, request.getFields(), false);
		ParcelWriter.writeIBinder(parcel, 3, request.zzsc(), false);
		ParcelWriter.writeString(parcel, 4, request.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	/**
	 * The name, fields, callback and package name stay null when their id is absent, and
	 * versionCode stays 0.
	 */
	public DataTypeCreateRequest readFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectEnd(parcel);
		int versionCode = 0;
		IBinder callback = null;
		ArrayList fields = null;
		String packageName = null;
		String name = null;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1:
					name = ParcelReader.readString(parcel, header);
					break;
				case 1000:
					versionCode = ParcelReader.readInt(parcel, header);
					break;
				case 2:
					fields = ParcelReader.createTypedList(parcel, header, Field.CREATOR);
					break;
				case 3:
					callback = ParcelReader.readIBinder(parcel, header);
					break;
				case 4:
					packageName = ParcelReader.readString(parcel, header);
					break;
				default:
					ParcelReader.skipField(parcel, header);
			}

		}


		// Overrunning end means a field claimed more than the object's declared size, so the read
		// fails.
		if (parcel.dataPosition() != end) {
			throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
		}
		return new DataTypeCreateRequest(versionCode, name, fields, callback, packageName);
	}

	public DataTypeCreateRequest[] createArray(int size) {
		return new DataTypeCreateRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readFromParcel(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}
}
