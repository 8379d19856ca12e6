package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.ListSubscriptionsRequest;

/**
 * Creator for ListSubscriptionsRequest. Field ids 1, 2, 3 and 1000 form the contract between
 * writeToParcel and readFromParcel, so both sides must change together.
 */
public class ListSubscriptionsRequestCreator implements Parcelable.Creator {
    public ListSubscriptionsRequestCreator() {
    }

    /**
     * Every field write sits between beginObjectHeader and finishObjectHeader, and
     * finishObjectHeader receives the position that beginObjectHeader returned.
     */
    public static void writeToParcel(ListSubscriptionsRequest request, Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, request.getDataType(), flags, false);
        // The version code always goes under id 1000, apart from the numbered data fields 1 to 3.
        ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelWriter.writeIBinder(parcel, 2, request.zzsc(), false);
        ParcelWriter.writeString(parcel, 3, request.getPackageName(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public ListSubscriptionsRequest readFromParcel(Parcel parcel) {
        String packageName = null;
        DataType dataType = null;
        IBinder callbackBinder = null;
        // end marks where this object's fields stop. Fields are matched by id, so the order they
        // were written in does not matter here.
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1:
                    dataType = ParcelReader.readParcelable(parcel, header, DataType.CREATOR);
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

        // The loop exits only at or past end, so a mismatch means the last field read ran beyond
        // the declared size.
        if(parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new ListSubscriptionsRequest(versionCode, dataType, callbackBinder, packageName);
        }
    }

    public ListSubscriptionsRequest[] createArray(int size) {
        return new ListSubscriptionsRequest[size];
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
