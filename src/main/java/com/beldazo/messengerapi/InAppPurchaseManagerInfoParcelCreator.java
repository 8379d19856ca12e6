package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.purchase.GInAppPurchaseManagerInfoParcel;

public class InAppPurchaseManagerInfoParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(GInAppPurchaseManagerInfoParcel value, Parcel parcel,
                                     int flags) {
        // Keeps the header position so that finishObjectHeader can write the object's size there
        // afterwards.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, value.versionCode);
        // The field ids must match the cases in readFromParcel. Id 2 is never written.
        ParcelWriter.writeIBinder(parcel, 3, value.zzfd(), false);
        ParcelWriter.writeIBinder(parcel, 4, value.zzfe(), false);
        ParcelWriter.writeIBinder(parcel, 5, value.zzff(), false);
        ParcelWriter.writeIBinder(parcel, 6, value.zzfc(), false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public GInAppPurchaseManagerInfoParcel readFromParcel(Parcel parcel) {
        // The returned value is the end offset of this object, because the loop compares it with
        // dataPosition.
        int end = ParcelReader.readObjectEnd(parcel);
        // A field that is absent from the parcel keeps its default here: 0 or a null binder.
        int versionCode = 0;
        IBinder delegate = null;
        IBinder inAppRequestSender = null;
        IBinder queryRequestSender = null;
        IBinder inAppPurchaseDatabaseManager = null;
        // Fields are matched by id rather than by position, so the write order does not have to
        // match the read order.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    delegate = ParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    inAppRequestSender = ParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    queryRequestSender = ParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    inAppPurchaseDatabaseManager = ParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    // Unknown ids, including 2, are skipped so that a parcel with extra fields
                    // still reads.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Ending anywhere other than exactly at the end means a field length ran past the object.
        if (parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed end end=" + end, parcel);
        }
        return new GInAppPurchaseManagerInfoParcel(versionCode, delegate, inAppRequestSender, queryRequestSender, inAppPurchaseDatabaseManager);
    }

    public GInAppPurchaseManagerInfoParcel[] createArray(int size) {
        return new GInAppPurchaseManagerInfoParcel[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
