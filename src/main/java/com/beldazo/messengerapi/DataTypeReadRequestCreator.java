package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.DataTypeReadRequest;

/**
 * Creator for DataTypeReadRequest, which writes ids 1, 3, 4 and 1000.
 */
public class DataTypeReadRequestCreator implements Parcelable.Creator {
	public static void writeToParcel(DataTypeReadRequest request, Parcel parcel, int flags) {
		int headerPosition = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeString(parcel, 1, request.getName(), false);
		ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
		// Id 2 is never written, so the ids go from 1 straight to 3.
		ParcelWriter.writeIBinder(parcel, 3, request.zzsc(), false);
		ParcelWriter.writeString(parcel, 4, request.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	public DataTypeReadRequest readFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectEnd(parcel);
		int versionCode = 0;
		IBinder callback = null;
		String packageName = null;
		String name = null;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1:
					name = ParcelReader.readString(parcel, header);
					break;
				// Id 2 shares the default branch and is skipped like any unknown id.
				case 2:
				default:
					ParcelReader.skipField(parcel, header);
					break;
				case 3:
					callback = ParcelReader.readIBinder(parcel, header);
					break;
				case 4:
					packageName = ParcelReader.readString(parcel, header);
					break;
				// This is the last case, so it falls off the end of the switch without needing a
				// break.
				case 1000:
					versionCode = ParcelReader.readInt(parcel, header);
			}

		}

		// If the position ends past end, a field overran the declared size, so the request is
		// rejected.
		if (parcel.dataPosition() != end) {
			throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
		}
		return new DataTypeReadRequest(versionCode, name, callback, packageName);
	}

	public DataTypeReadRequest[] createArray(int size) {
		return new DataTypeReadRequest[size];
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
