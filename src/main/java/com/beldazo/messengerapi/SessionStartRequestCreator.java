package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionStartRequest;

/**
 * Creator for SessionStartRequest, which has ids 1 to 3 plus 1000.
 */
public class SessionStartRequestCreator implements Parcelable.Creator {
    public SessionStartRequestCreator() {
    }

    /**
     * The wire ids are 1 for the session, 2 for the binder, 3 for the package name and 1000 for
     * the version code. readFromParcel must use the same ids.
     */
    public static void writeToParcel(SessionStartRequest request, Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, request.getSession(), flags, false);
        ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelWriter.writeIBinder(parcel, 2, request.zzsc(), false);
        ParcelWriter.writeString(parcel, 3, request.getPackageName(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Fields are matched by id, so they may arrive in any order. Absent ones stay null and
     * versionCode stays 0.
     */
    public SessionStartRequest readFromParcel(Parcel parcel) {
        String packageName = null;
        IBinder callbackBinder = null;
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        Session session = null;
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1:
                    session = ParcelReader.readParcelable(parcel, header, Session.CREATOR);
                    break;
                case 2:
                    callbackBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // The loop stops only at or past end, so a position past end means the declared size was
        // overrun.
        if(parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new SessionStartRequest(versionCode, session, callbackBinder, packageName);
        }
    }

    public SessionStartRequest[] createArray(int size) {
        return new SessionStartRequest[size];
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
