package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataDeleteRequest;

import java.util.ArrayList;

/**
 * Parcelable.Creator for DataDeleteRequest. The field ids in writeToParcel and in readFromParcel
 * must match, because the reader looks up each field by its id.
 */
public class DataDeleteRequestCreator implements Parcelable.Creator {
	/**
	 * Writes each field under a numeric id inside one object header. The header is finished last
	 * so that its recorded size covers every field written between begin and finish.
	 */
	public static void writeToParcel(DataDeleteRequest request, Parcel parcel, int flags) {
		int headerPosition = ParcelWriter.beginObjectHeader(parcel);
		// The reader stores id 1 as startTime and id 2 as endTime.
		ParcelWriter.writeLong(parcel, 1, request.zzkH());
		ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
		ParcelWriter.writeLong(parcel, 2, request.zzrw());
		ParcelWriter.writeTypedList(parcel, 3, request.getDataSources(), false);
		ParcelWriter.writeTypedList(parcel, 4, request.getDataTypes(), false);
		ParcelWriter.writeTypedList(parcel, 5, request.getSessions(), false);
		ParcelWriter.writeBoolean(parcel, 6, request.zzsd());
		ParcelWriter.writeBoolean(parcel, 7, request.zzse());
		ParcelWriter.writeIBinder(parcel, 8, request.zzsc(), false);
		ParcelWriter.writeString(parcel, 9, request.getPackageName(), false);
		ParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	/**
	 * Fields may arrive in any order. Ids not listed are skipped, and a field that never appears
	 * keeps its default of 0, false or null. A repeated id keeps the last value read.
	 */
	public DataDeleteRequest readFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectEnd(parcel);
		int versionCode = 0;
		long startTime = 0L;
		long endTime = 0L;
		ArrayList dataSources = null;
		ArrayList dataTypes = null;
		ArrayList sessions = null;
		boolean deleteAllData = false;
		boolean deleteAllSessions = false;
		IBinder callback = null;
		String packageName = null;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1:
					startTime = ParcelReader.readLong(parcel, header);
					break;
				case 2:
					endTime = ParcelReader.readLong(parcel, header);
					break;
				case 3:
					dataSources = ParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
					break;
				case 4:
					dataTypes = ParcelReader.createTypedList(parcel, header, DataType.CREATOR);
					break;
				case 5:
					sessions = ParcelReader.createTypedList(parcel, header, Session.CREATOR);
					break;
				case 6:
					deleteAllData = ParcelReader.readBoolean(parcel, header);
					break;
				case 7:
					deleteAllSessions = ParcelReader.readBoolean(parcel, header);
					break;
				case 8:
					callback = ParcelReader.readIBinder(parcel, header);
					break;
				case 9:
					packageName = ParcelReader.readString(parcel, header);
					break;
				case 1000:
					versionCode = ParcelReader.readInt(parcel, header);
					break;
				default:
					ParcelReader.skipField(parcel, header);
			}


		}
		// The loop only exits once the position reaches end, so a mismatch means a field read past
		// the size in the header. Failing here avoids returning a half-read request.
		if (parcel.dataPosition() != end) {
			throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
		}
		return new DataDeleteRequest(versionCode, startTime, endTime, dataSources, dataTypes, sessions, deleteAllData, deleteAllSessions, callback, packageName);
	}

	public DataDeleteRequest[] createArray(int size) {
		return new DataDeleteRequest[size];
	}

	/**
	 * These are the untyped Parcelable.Creator entry points, and they just delegate to the typed
	 * methods.
	 */
	@Override
	public Object createFromParcel(Parcel parcel) {
		return readFromParcel(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}
}
