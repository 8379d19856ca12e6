package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.util.ArrayList;

/**
 * Creator for DataReadRequest, which carries fifteen numbered fields plus the version code at id
 * 1000.
 */
public class DataReadRequestCreator implements Parcelable.Creator {
	public static void writeToParcel(DataReadRequest request, Parcel parcel, int flags) {
		int headerPosition = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeTypedList(parcel, 1, request.getDataTypes(), false);
		ParcelWriter.writeTypedList(parcel, 2, request.getDataSources(), false);
		ParcelWriter.writeLong(parcel, 3, request.zzkH());
		ParcelWriter.writeLong(parcel, 4, request.zzrw());
		ParcelWriter.writeTypedList(parcel, 5, request.getAggregatedDataTypes(), false);
		ParcelWriter.writeTypedList(parcel, 6, request.getAggregatedDataSources(), false);
		ParcelWriter.writeInt(parcel, 7, request.getBucketType());
		ParcelWriter.writeLong(parcel, 8, request.zzsj());
		ParcelWriter.writeParcelable(parcel, 9, request.getActivityDataSource(), flags, false);
		ParcelWriter.writeInt(parcel, 10, request.getLimit());
		// Id 11 is never written, so the ids jump from 10 to 12. The reader keeps zzsi as
		// flushBuffer and zzsh as serverQueries.
		ParcelWriter.writeBoolean(parcel, 12, request.zzsi());
		ParcelWriter.writeBoolean(parcel, 13, request.zzsh());
		ParcelWriter.writeIBinder(parcel, 14, request.zzsc(), false);
		ParcelWriter.writeString(parcel, 15, request.getPackageName(), false);
		// The reader rebuilds id 16 with Device.CREATOR, so zzsk must hold Device entries.
		ParcelWriter.writeTypedList(parcel, 16, request.zzsk(), false);
		// This writer puts the version code last while the other creators put it second. Either
		// works, because the reader dispatches on id.
		ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
		ParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	/**
	 * Every list, the activity source and the callback stay null, and every number stays 0, when
	 * their id is absent.
	 */
	public DataReadRequest readFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectEnd(parcel);
		int versionCode = 0;
		ArrayList dataTypes = null;
		ArrayList dataSources = null;
		long startTime = 0L;
		long endTime = 0L;
		ArrayList aggregatedDataTypes = null;
		ArrayList aggregatedDataSources = null;
		int bucketType = 0;
		long bucketDuration = 0L;
		DataSource activityDataSource = null;
		int limit = 0;
		boolean flushBuffer = false;
		boolean serverQueries = false;
		IBinder callback = null;
		String packageName = null;
		ArrayList devices = null;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1000:
					versionCode = ParcelReader.readInt(parcel, header);
					break;
				case 1:
					dataTypes = ParcelReader.createTypedList(parcel, header, DataType.CREATOR);
					break;
				case 2:
					dataSources = ParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
					break;
				case 3:
					startTime = ParcelReader.readLong(parcel, header);
					break;
				case 4:
					endTime = ParcelReader.readLong(parcel, header);
					break;
				case 5:
					aggregatedDataTypes = ParcelReader.createTypedList(parcel, header, DataType.CREATOR);
					break;
				case 6:
					aggregatedDataSources = ParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
					break;
				case 7:
					bucketType = ParcelReader.readInt(parcel, header);
					break;
				case 8:
					bucketDuration = ParcelReader.readLong(parcel, header);
					break;
				case 9:
					activityDataSource = ParcelReader.readParcelable(parcel, header, DataSource.CREATOR);
					break;
				case 10:
					limit = ParcelReader.readInt(parcel, header);
					break;
				case 12:
					flushBuffer = ParcelReader.readBoolean(parcel, header);
					break;
				case 13:
					serverQueries = ParcelReader.readBoolean(parcel, header);
					break;
				case 14:
					callback = ParcelReader.readIBinder(parcel, header);
					break;
				case 15:
					packageName = ParcelReader.readString(parcel, header);
					break;
				case 16:
					devices = ParcelReader.createTypedList(parcel, header, Device.CREATOR);
					break;
				// Id 11 is handled like any unknown id and skipped, so a parcel that does carry it
				// still reads cleanly.
				case 11:
				default:
					ParcelReader.skipField(parcel, header);
			}

		}

		// A field that claimed more bytes than the header allowed leaves the position past end, so
		// the read fails rather than building a request from partial data.
		if (parcel.dataPosition() != end) {
			throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
		}
		return new DataReadRequest(versionCode, dataTypes, dataSources, startTime, endTime, aggregatedDataTypes, aggregatedDataSources, bucketType, bucketDuration, activityDataSource, limit, flushBuffer, serverQueries, callback, packageName, devices);
	}

	public DataReadRequest[] createArray(int size) {
		return new DataReadRequest[size];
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
