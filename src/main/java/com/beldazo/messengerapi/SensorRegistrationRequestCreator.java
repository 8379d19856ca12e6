package com.beldazo.messengerapi;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.SensorRegistrationRequest;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

/**
 * Creator for SensorRegistrationRequest, which has fourteen numbered fields plus the version code
 * under 1000.
 */
public class SensorRegistrationRequestCreator implements Parcelable.Creator {
    public SensorRegistrationRequestCreator() {
    }

    /**
     * Ids run 1 to 14 in sequence. readFromParcel and the constructor call both follow this
     * numbering, so a new field needs an unused id on both sides.
     */
    public static void writeToParcel(SensorRegistrationRequest request, Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, request.getDataSource(), flags, false);
        ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelWriter.writeParcelable(parcel, 2, request.getDataType(), flags, false);
        ParcelWriter.writeIBinder(parcel, 3, request.zzst(), false);
        // Fields 4 and 5 are read directly from zzaqj and zzaqk rather than through accessors.
        ParcelWriter.writeInt(parcel, 4, request.zzaqj);
        ParcelWriter.writeInt(parcel, 5, request.zzaqk);
        // Ids 6, 7, 9 and 12 are longs and must be read back with readLong to match.
        ParcelWriter.writeLong(parcel, 6, request.zzrP());
        ParcelWriter.writeLong(parcel, 7, request.zzsq());
        // Field 8 holds a PendingIntent and is rebuilt through PendingIntent.CREATOR.
        ParcelWriter.writeParcelable(parcel, 8, request.zzso(), flags, false);
        ParcelWriter.writeLong(parcel, 9, request.zzsp());
        ParcelWriter.writeInt(parcel, 10, request.getAccuracyMode());
        // Field 11 is a typed list whose elements are rebuilt as LocationRequest.
        ParcelWriter.writeTypedList(parcel, 11, request.zzsr(), false);
        ParcelWriter.writeLong(parcel, 12, request.zzss());
        // Two binders are written: zzst under 3 and zzsc under 13. Swapping the ids would put each
        // binder in the other's constructor slot.
        ParcelWriter.writeIBinder(parcel, 13, request.zzsc(), false);
        ParcelWriter.writeString(parcel, 14, request.getPackageName(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Each local starts at null, 0 or 0L, so any field missing from the parcel reaches the
     * constructor with that value.
     */
    public SensorRegistrationRequest readFromParcel(Parcel parcel) {
        DataSource dataSource = null;
        DataType dataType = null;
        IBinder listenerBinder = null;
        int field4Int = 0;
        int field5Int = 0;
        long field6Long = 0L;
        long field7Long = 0L;
        PendingIntent pendingIntent = null;
        long field9Long = 0L;
        int accuracyMode = 0;
        ArrayList locationRequests = null;
        long field12Long = 0L;
        IBinder callbackBinder = null;
        String packageName = null;
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;

        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1:
                    dataSource = ParcelReader.readParcelable(parcel, header, DataSource.CREATOR);
                    break;
                case 2:
                    dataType = ParcelReader.readParcelable(parcel, header, DataType.CREATOR);
                    break;
                case 3:
                    listenerBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    field4Int = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    field5Int = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    field6Long = ParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    field7Long = ParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 9:
                    field9Long = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    accuracyMode = ParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    locationRequests = ParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                    break;
                case 12:
                    field12Long = ParcelReader.readLong(parcel, header);
                    break;
                case 13:
                    callbackBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 14:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // The loop only stops at or past end, so a position past end means a field overran the
        // declared size.
        if(parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // After versionCode, the arguments follow ids 1 to 14 in order and must stay aligned
            // with the constructor's parameters.
            return new SensorRegistrationRequest(versionCode, dataSource, dataType, listenerBinder, field4Int, field5Int, field6Long, field7Long, pendingIntent, field9Long, accuracyMode, locationRequests, field12Long, callbackBinder, packageName);
        }
    }

    public SensorRegistrationRequest[] createArray(int size) {
        return new SensorRegistrationRequest[size];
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
