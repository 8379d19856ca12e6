package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.SessionStopRequest;

/**
 * Creator for SessionStopRequest, which has ids 1 to 4 plus 1000.
 */
public class SessionStopRequestCreator implements Parcelable.Creator {
    public SessionStopRequestCreator() {
    }

    /**
     * Fields 1 and 2 are both strings, name and identifier, so only the id tells them apart.
     * Swapping the ids on one side swaps the values.
     */
    public static void writeToParcel(SessionStopRequest request, Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, request.getName(), false);
        ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelWriter.writeString(parcel, 2, request.getIdentifier(), false);
        ParcelWriter.writeIBinder(parcel, 3, request.zzsc(), false);
        ParcelWriter.writeString(parcel, 4, request.getPackageName(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * An absent name, identifier, binder or package name stays null. A missing id 1000 leaves
     * versionCode at 0.
     */
    public SessionStopRequest readFromParcel(Parcel parcel) {
        String packageName = null;
        IBinder callbackBinder = null;
        String identifier = null;
        String name = null;
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;

        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    identifier = ParcelReader.readString(parcel, header);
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

        // The position can only be at or past end here. Past end means a field ran beyond the
        // declared size.
        if(parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // name comes before identifier, matching ids 1 and 2.
            return new SessionStopRequest(versionCode, name, identifier, callbackBinder, packageName);
        }
    }

    public SessionStopRequest[] createArray(int size) {
        return new SessionStopRequest[size];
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
