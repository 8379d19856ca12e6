package com.beldazo.messengerapi;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.SensorUnregistrationRequest;

/**
 * Creator for SensorUnregistrationRequest, which has ids 1 to 4 plus 1000.
 */
public class SensorUnregistrationRequestCreator implements Parcelable.Creator {
    public SensorUnregistrationRequestCreator() {
    }

    /**
     * Two binders are written: zzst under 1 and zzsc under 3. Between them, id 2 holds the
     * PendingIntent from zzso.
     */
    public static void writeToParcel(SensorUnregistrationRequest request, Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeIBinder(parcel, 1, request.zzst(), false);
        ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelWriter.writeParcelable(parcel, 2, request.zzso(), flags, false);
        ParcelWriter.writeIBinder(parcel, 3, request.zzsc(), false);
        ParcelWriter.writeString(parcel, 4, request.getPackageName(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Missing fields stay null and a missing id 1000 leaves versionCode at 0. Fields are matched
     * by id, not by position.
     */
    public SensorUnregistrationRequest readFromParcel(Parcel parcel) {
        String packageName = null;
        IBinder callbackBinder = null;
        PendingIntent pendingIntent = null;
        IBinder listenerBinder = null;
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;

        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1:
                    listenerBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 2:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 3:
                    callbackBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // The position is at or past end here. Past end means a field was read beyond the declared
        // size.
        if(parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // listenerBinder is field 1 and callbackBinder is field 3. Keeping them in this order
            // matches how they were written.
            return new SensorUnregistrationRequest(versionCode, listenerBinder, pendingIntent, callbackBinder, packageName);
        }
    }

    public SensorUnregistrationRequest[] createArray(int size) {
        return new SensorUnregistrationRequest[size];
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
