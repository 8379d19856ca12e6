package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.DeleteAllUserDataRequest;

/**
 * Creator for DeleteAllUserDataRequest, which carries only a callback binder, a package name and
 * the version code.
 */
public class DeleteAllUserDataRequestCreator implements Parcelable.Creator {
	public static void writeToParcel(DeleteAllUserDataRequest request, Parcel parcel, int flags) {
		int headerPosition = ParcelWriter.beginObjectHeader(parcel);
		// The ids are 1 for the binder, 2 for the package name and 1000 for the version. The
		// reader must use the same ids.
		ParcelWriter.writeIBinder(parcel, 1, request.zzsc(), false);
		ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
		ParcelWriter.writeString(parcel, 2, request.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	/**
	 * A missing id leaves the callback or package name null and the version at 0. Any other id is
	 * skipped.
	 */
	public DeleteAllUserDataRequest readFromParcel(Parcel parcel) {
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
		// Ending past end means a field read beyond the declared object size.
		if (parcel.dataPosition() != end) {
			throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
		}
		return new DeleteAllUserDataRequest(versionCode, callback, packageName);
	}

	public DeleteAllUserDataRequest[] createArray(int size) {
		return new DeleteAllUserDataRequest[size];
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
