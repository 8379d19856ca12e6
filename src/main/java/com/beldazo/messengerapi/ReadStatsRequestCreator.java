package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.ReadStatsRequest;

public class ReadStatsRequestCreator implements Parcelable.Creator {
    public ReadStatsRequestCreator() {
    }

    /**
     * Only three fields are written: the binder under 1, the package name under 2 and the version
     * code under 1000.
     */
    public static void writeToParcel(ReadStatsRequest request, Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeIBinder(parcel, 1, request.zzsc(), false);
        ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelWriter.writeString(parcel, 2, request.getPackageName(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * With no field 1000 present, versionCode stays 0. An absent binder or package name stays
     * null.
     */
    public ReadStatsRequest readFromParcel(Parcel parcel) {
        IBinder callbackBinder = null;
        String packageName = null;
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;

        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1:
                    callbackBinder = ParcelReader.readIBinder(parcel, header);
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

        // The position can only be at or past end here. Past end means a field was read beyond the
        // declared size, and that case throws.
        if(parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new ReadStatsRequest(versionCode, callbackBinder, packageName);
        }
    }

    /**
     * newArray delegates here, so the returned array's runtime type is ReadStatsRequest[].
     */
    public ReadStatsRequest[] createArray(int size) {
        return new ReadStatsRequest[size];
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
