package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.SessionReadRequest;

import java.util.ArrayList;

/**
 * Creator for SessionReadRequest, which has ids 1 to 11 plus 1000.
 */
public class SessionReadRequestCreator implements Parcelable.Creator {
    public SessionReadRequestCreator() {
    }

    /**
     * Fields 1, 2 and 11 are all strings. Only the id tells the session name, the session id and
     * the package name apart.
     */
    public static void writeToParcel(SessionReadRequest request, Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, request.getSessionName(), false);
        ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelWriter.writeString(parcel, 2, request.getSessionId(), false);
        // Fields 3 and 4 are longs from zzkH and zzrw, read back as field3Long and field4Long in
        // that order.
        ParcelWriter.writeLong(parcel, 3, request.zzkH());
        ParcelWriter.writeLong(parcel, 4, request.zzrw());
        // Fields 5 and 6 are typed lists rebuilt through DataType.CREATOR and DataSource.CREATOR
        // respectively.
        ParcelWriter.writeTypedList(parcel, 5, request.getDataTypes(), false);
        ParcelWriter.writeTypedList(parcel, 6, request.getDataSources(), false);
        // Fields 7 and 8 are booleans taken from zzsw and zzsh.
        ParcelWriter.writeBoolean(parcel, 7, request.zzsw());
        ParcelWriter.writeBoolean(parcel, 8, request.zzsh());
        // Field 9 is a plain string list, read back with readStringList and no CREATOR.
        ParcelWriter.writeStringList(parcel, 9, request.getExcludedPackages(), false);
        ParcelWriter.writeIBinder(parcel, 10, request.zzsc(), false);
        ParcelWriter.writeString(parcel, 11, request.getPackageName(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Absent fields keep their starting values: strings and lists stay null, longs stay 0L and
     * flags stay false.
     */
    public SessionReadRequest readFromParcel(Parcel parcel) {
        IBinder callbackBinder = null;
        ArrayList dataTypes = null;
        ArrayList dataSources = null;
        long field3Long = 0L;
        long field4Long = 0L;
        boolean field7Flag = false;
        boolean field8Flag = false;
        ArrayList<String> excludedPackages = null;
        String sessionId = null;
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        String sessionName = null;
        String packageName = null;
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1:
                    sessionName = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    sessionId = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3Long = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    field4Long = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    dataTypes = ParcelReader.createTypedList(parcel, header, DataType.CREATOR);
                    break;
                case 6:
                    dataSources = ParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
                    break;
                case 7:
                    field7Flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    field8Flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    excludedPackages = ParcelReader.readStringList(parcel, header);
                    break;
                case 10:
                    callbackBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // The loop exits only at or past end, so a mismatch means the last field overran the
        // declared size.
        if(parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // After versionCode, the arguments follow ids 1 to 11 in order and must stay aligned
            // with the constructor.
            return new SessionReadRequest(versionCode, sessionName, sessionId, field3Long, field4Long, dataTypes, dataSources, field7Flag, field8Flag, excludedPackages, callbackBinder, packageName);
        }
    }

    public SessionReadRequest[] createArray(int size) {
        return new SessionReadRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.createArray(size);
    }
}
