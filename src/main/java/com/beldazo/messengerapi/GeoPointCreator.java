package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Parcelable creator for Barcode.GeoPoint: two doubles after the version code.
 */
public class GeoPointCreator implements Parcelable.Creator {

    public static void writeGeoPoint(Barcode.GeoPoint target, Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, target.versionCode);
        ParcelWriter.writeDouble(dest, 2, target.lat);
        ParcelWriter.writeDouble(dest, 3, target.lng);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * A missing lat or lng stays 0.0. That is also a valid coordinate, so an absent field cannot
     * be told apart from a real zero.
     */
    public Barcode.GeoPoint readGeoPoint(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        double lat = 0.0d;
        double lng = 0.0d;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    lat = ParcelReader.readDouble(in, header);
                    break;
                case 3:
                    lng = ParcelReader.readDouble(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Returns only when the fields consumed exactly the object's bytes; otherwise throws.
        if (in.dataPosition() == end) {
            return new Barcode.GeoPoint(versionCode, lat, lng);
        }
        throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Barcode.GeoPoint[] newGeoPointArray(int size) {
        return new Barcode.GeoPoint[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readGeoPoint(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newGeoPointArray(size);
    }
}
