package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataInsertRequest;

/**
 * Creator for DataInsertRequest. Its field ids must stay in step with writeToParcel.
 */
public class DataInsertRequestCreator implements Parcelable.Creator {
	public static void writeToParcel(DataInsertRequest request, Parcel parcel, int flags) {
		int headerPosition = ParcelWriter.beginObjectHeader(parcel);
		// The DataSet is nested as its own parcelable under id 1, and the caller's flags are
		// passed through to it.
		ParcelWriter.writeParcelable(parcel, 1, request.zzrO(), flags, false);
		ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
		ParcelWriter.writeIBinder(parcel, 2, request.zzsc(), false);
		ParcelWriter.writeString(parcel, 3, request.getPackageName(), false);
		ParcelWriter.writeBoolean(parcel, 4, request.zzsg());
		ParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	/**
	 * Fields are matched by id, not by position, so listing the cases in a different order from
	 * the writes is harmless. A missing id 1000 leaves versionCode at 0.
	 */
	public DataInsertRequest readFromParcel(Parcel parcel) {
		boolean skipSync = false;
		int end = ParcelReader.readObjectEnd(parcel);
		int versionCode = 0;
		IBinder callback = null;
		String packageName = null;
		DataSet dataSet = null;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1000:
					versionCode = ParcelReader.readInt(parcel, header);
					break;
				case 1:
					dataSet = ParcelReader.readParcelable(parcel, header, DataSet.CREATOR);
					break;
				case 2:
					callback = ParcelReader.readIBinder(parcel, header);
					break;
				case 3:
					packageName = ParcelReader.readString(parcel, header);
					break;
				case 4:
					skipSync = ParcelReader.readBoolean(parcel, header);
					break;
				default:
					ParcelReader.skipField(parcel, header);
			}
		}
		// Reaching beyond end means a field overran the object's declared size, so the partly read
		// request is rejected.
		if (parcel.dataPosition() != end) {
			throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
		}
		return new DataInsertRequest(versionCode, dataSet, callback, packageName, skipSync);
	}

	public DataInsertRequest[] createArray(int size) {
		return new DataInsertRequest[size];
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
