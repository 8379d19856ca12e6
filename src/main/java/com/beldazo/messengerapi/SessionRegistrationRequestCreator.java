package com.beldazo.messengerapi;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.SessionRegistrationRequest;

/**
 * Creator for SessionRegistrationRequest, which has ids 1 to 4 plus 1000.
 */
public class SessionRegistrationRequestCreator implements Parcelable.Creator {
    public SessionRegistrationRequestCreator() {
    }

    /**
     * The PendingIntent from zzso goes under id 1. The int from zzsx comes last under id 4, after
     * the binder and the package name.
     */
    public static void writeToParcel(SessionRegistrationRequest request, Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, request.zzso(), flags, false);
        ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelWriter.writeIBinder(parcel, 2, request.zzsc(), false);
        ParcelWriter.writeString(parcel, 3, request.getPackageName(), false);
        ParcelWriter.writeInt(parcel, 4, request.zzsx());
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * A missing PendingIntent, binder or package name stays null. Missing ints stay 0.
     */
    public SessionRegistrationRequest readFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        IBinder callbackBinder = null;
        int end = ParcelReader.readObjectEnd(parcel);
        String packageName = null;
        int field4Int = 0;
        int versionCode = 0;
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 2:
                    callbackBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4Int = ParcelReader.readInt(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // The position is at or past end here, and past end means a field was read beyond the
        // declared size.
        if(parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // field4Int is passed last, just as it is written last under id 4.
            return new SessionRegistrationRequest(versionCode, pendingIntent, callbackBinder, packageName, field4Int);
        }
    }

    public SessionRegistrationRequest[] createArray(int size) {
        return new SessionRegistrationRequest[size];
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
