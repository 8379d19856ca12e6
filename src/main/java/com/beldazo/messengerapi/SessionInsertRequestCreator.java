package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;

import java.util.ArrayList;

/**
 * Creator for SessionInsertRequest, which has ids 1 to 5 plus 1000.
 */
public class SessionInsertRequestCreator implements Parcelable.Creator {
    public SessionInsertRequestCreator() {
    }

    /**
     * The wire ids are 1 for the session, 2 for the data sets, 3 for the aggregate data points, 4
     * for the binder, 5 for the package name and 1000 for the version code.
     */
    public static void writeToParcel(SessionInsertRequest request, Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, request.getSession(), flags, false);
        ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
        // Fields 2 and 3 are both typed lists. Each is rebuilt with its own CREATOR, DataSet for 2
        // and DataPoint for 3, so swapping their ids would build the wrong element type.
        ParcelWriter.writeTypedList(parcel, 2, request.getDataSets(), false);
        ParcelWriter.writeTypedList(parcel, 3, request.getAggregateDataPoints(), false);
        ParcelWriter.writeIBinder(parcel, 4, request.zzsc(), false);
        ParcelWriter.writeString(parcel, 5, request.getPackageName(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * A list missing from the parcel stays null rather than empty, and a missing session stays
     * null too.
     */
    public SessionInsertRequest readFromParcel(Parcel parcel) {
        IBinder callbackBinder = null;
        String packageName = null;
        int versionCode = 0;
        int end = ParcelReader.readObjectEnd(parcel);
        Session session = null;
        ArrayList aggregateDataPoints = null;
        ArrayList dataSets = null;
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1:
                    session = ParcelReader.readParcelable(parcel, header, Session.CREATOR);
                    break;
                case 2:
                    dataSets = ParcelReader.createTypedList(parcel, header, DataSet.CREATOR);
                    break;
                case 3:
                    aggregateDataPoints = ParcelReader.createTypedList(parcel, header, DataPoint.CREATOR);
                    break;
                case 4:
                    callbackBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // The position can only be at or past end here. Past end means the declared size was
        // overrun.
        if(parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // dataSets comes before aggregateDataPoints, matching ids 2 and 3.
            return new SessionInsertRequest(versionCode, session, dataSets, aggregateDataPoints, callbackBinder, packageName);
        }
    }

    public SessionInsertRequest[] createArray(int size) {
        return new SessionInsertRequest[size];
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
