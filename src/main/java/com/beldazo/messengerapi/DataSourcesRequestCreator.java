package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataSourcesRequest;

import java.util.ArrayList;

/**
 * Creator for DataSourcesRequest. The ids written here must match the cases in readFromParcel.
 */
public class DataSourcesRequestCreator implements Parcelable.Creator {
	public static void writeToParcel(DataSourcesRequest request, Parcel parcel, int flags) {
		int headerPosition = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeTypedList(parcel, 1, request.getDataTypes(), false);
		ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
		// zzsl is written as a plain integer list and read back with createIntegerList, so it
		// holds Integer values rather than parcelables.
		ParcelWriter.writeIntegerList(parcel, 2, request.zzsl(), false);
		// The reader keeps zzsm as includeLocalOnly, which stays false if id 3 is missing.
		ParcelWriter.writeBoolean(parcel, 3, request.zzsm());
		ParcelWriter.writeIBinder(parcel, 4, request.zzsc(), false);
		ParcelWriter.writeString(parcel, 5, request.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	/**
	 * The order of fields does not matter, since each is found by id. Ids other than 1 to 5 and
	 * 1000 are skipped.
	 */
	public DataSourcesRequest readFromParcel(Parcel parcel) {
		boolean includeLocalOnly = false;
		int end = ParcelReader.readObjectEnd(parcel);
		int versionCode = 0;
		IBinder callback = null;
		ArrayList<Integer> sourceTypes = null;
		ArrayList dataTypes = null;
		String packageName = null;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1:
					dataTypes = ParcelReader.createTypedList(parcel, header, DataType.CREATOR);
					break;
				case 2:
					sourceTypes = ParcelReader.createIntegerList(parcel, header);
					break;
				case 3:
					includeLocalOnly = ParcelReader.readBoolean(parcel, header);
					break;
				case 4:
					callback = ParcelReader.readIBinder(parcel, header);
					break;
				case 5:
					packageName = ParcelReader.readString(parcel, header);
					break;
				case 1000:
					versionCode = ParcelReader.readInt(parcel, header);
					break;
				default:
					ParcelReader.skipField(parcel, header);
			}

		}


		// A position past end shows that a field read beyond the header's size, so no request is
		// built.
		if (parcel.dataPosition() != end) {
			throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
		}
		return new DataSourcesRequest(versionCode, dataTypes, sourceTypes, includeLocalOnly, callback, packageName);
	}

	public DataSourcesRequest[] createArray(int size) {
		return new DataSourcesRequest[size];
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
