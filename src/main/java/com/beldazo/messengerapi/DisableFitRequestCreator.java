package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.DisableFitRequest;

/**
 * Creator for DisableFitRequest, which carries only a callback binder, a package name and the
 * version code.
 */
public class DisableFitRequestCreator implements Parcelable.Creator {
	public static void writeToParcel(DisableFitRequest request, Parcel parcel, int flags) {
		int headerPosition = ParcelWriter.beginObjectHeader(parcel);
		// The binder goes under id 1 and the package name under id 2. The reader must match these
		// ids.
		ParcelWriter.writeIBinder(parcel, 1, request.zzsc(), false);
		ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
		ParcelWriter.writeString(parcel, 2, request.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	/**
	 * Fields are found by id in any order. Absent ones stay null or 0, and unknown ids are
	 * skipped.
	 */
	public DisableFitRequest readFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectEnd(parcel);
		int versionCode = 0;
		IBinder callback = null;
		String packageName = null;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1:
					callback = ParcelReader.readIBinder(parcel, header);
					break;
				case 2:
					packageName = ParcelReader.readString(parcel, header);
					break;
				case 1000:
					versionCode = ParcelReader.readInt(parcel, header);
					break;
				default:
					ParcelReader.skipField(parcel, header);
			}
		}
		// A position past end shows a field overran the object's declared size, so the read fails.
		if (parcel.dataPosition() != end) {
			throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
		}
		return new DisableFitRequest(versionCode, callback, packageName);
	}

	public DisableFitRequest[] createArray(int size) {
		return new DisableFitRequest[size];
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
