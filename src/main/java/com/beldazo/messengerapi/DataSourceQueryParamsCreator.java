package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.request.DataSourceQueryParams;

/**
 * Creator for DataSourceQueryParams. Unlike the request creators, it reads the object's fields
 * directly instead of calling getters.
 */
public class DataSourceQueryParamsCreator implements Parcelable.Creator {
	public static void writeToParcel(DataSourceQueryParams params, Parcel parcel, int flags) {
		int headerPosition = ParcelWriter.beginObjectHeader(parcel);
		// The reader keeps zzQD, zzanC and zzapU as startTime, endTime and cutoffTime, and zzapP
		// and zzapV as limit and queryType.
		ParcelWriter.writeParcelable(parcel, 1, params.zzanm, flags, false);
		ParcelWriter.writeInt(parcel, 1000, params.mVersionCode);
		ParcelWriter.writeLong(parcel, 2, params.zzQD);
		ParcelWriter.writeLong(parcel, 3, params.zzanC);
		ParcelWriter.writeLong(parcel, 4, params.zzapU);
		ParcelWriter.writeInt(parcel, 5, params.zzapP);
		ParcelWriter.writeInt(parcel, 6, params.zzapV);
		ParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	/**
	 * Each field defaults to null or 0 when its id is absent, and unknown ids are skipped.
	 */
	public DataSourceQueryParams readFromParcel(Parcel parcel) {
		long cutoffTime = 0L;
		int end = ParcelReader.readObjectEnd(parcel);
		DataSource dataSource = null;
		int limit = 0;
		long endTime = 0L;
		long startTime = 0L;
		int queryType = 0;
		int versionCode = 0;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1000:
					versionCode = ParcelReader.readInt(parcel, header);
					break;
				case 1:
					dataSource = ParcelReader.readParcelable(parcel, header, DataSource.CREATOR);
					break;
				case 2:
					startTime = ParcelReader.readLong(parcel, header);
					break;
				case 3:
					endTime = ParcelReader.readLong(parcel, header);
					break;
				case 4:
					cutoffTime = ParcelReader.readLong(parcel, header);
					break;
				case 5:
					limit = ParcelReader.readInt(parcel, header);
					break;
				case 6:
					queryType = ParcelReader.readInt(parcel, header);
					break;
				default:
					ParcelReader.skipField(parcel, header);
			}
		}

		// Landing past end means the last field overran the declared object size, so the read is
		// rejected.
		if (parcel.dataPosition() != end) {
			throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
		}
		return new DataSourceQueryParams(versionCode, dataSource, startTime, endTime, cutoffTime, limit, queryType);
	}

	public DataSourceQueryParams[] createArray(int size) {
		return new DataSourceQueryParams[size];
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
