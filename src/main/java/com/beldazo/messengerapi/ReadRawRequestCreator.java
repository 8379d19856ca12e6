package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.DataSourceQueryParams;
import com.google.android.gms.fitness.request.ReadRawRequest;

import java.util.ArrayList;

/**
 * Creator for ReadRawRequest. It uses ids 1 to 5 plus 1000 for the version code.
 */
public class ReadRawRequestCreator implements Parcelable.Creator {
    public ReadRawRequestCreator() {
    }

    /**
     * The wire ids are 1 for the binder, 2 for the package name, 3 for the typed list, 4 and 5 for
     * the booleans, and 1000 for the version code. Renumbering only one side breaks reading.
     */
    public static void writeToParcel(ReadRawRequest request, Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeIBinder(parcel, 1, request.zzsc(), false);
        ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
        ParcelWriter.writeString(parcel, 2, request.getPackageName(), false);
        ParcelWriter.writeTypedList(parcel, 3, request.zzsn(), false);
        ParcelWriter.writeBoolean(parcel, 4, request.zzsi());
        ParcelWriter.writeBoolean(parcel, 5, request.zzsh());
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * A field that never appears keeps its starting value. A missing list stays null rather than
     * empty, and missing flags stay false.
     */
    public ReadRawRequest readFromParcel(Parcel parcel) {
        IBinder callbackBinder = null;
        boolean field5Flag = false;
        boolean field4Flag = false;
        String packageName = null;
        ArrayList queryParams = null;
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
                case 3:
                    // Each element of field 3 is built through DataSourceQueryParams.CREATOR.
                    queryParams = ParcelReader.createTypedList(parcel, header, DataSourceQueryParams.CREATOR);
                    break;
                case 4:
                    field4Flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    field5Flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids go to skipField instead of ending the read with an exception
                // in the switch.
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        if(parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // versionCode comes first here even though it is written second. The argument order
            // must follow the constructor, not the wire order.
            return new ReadRawRequest(versionCode, callbackBinder, packageName, queryParams, field4Flag, field5Flag);
        }
    }

    public ReadRawRequest[] createArray(int size) {
        return new ReadRawRequest[size];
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
