package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Parcelable creator for Barcode.WiFi: ssid and password strings, then an int encryptionType.
 */
public class WiFiCreator implements Parcelable.Creator {

    public static void writeWiFi(Barcode.WiFi target, Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, target.versionCode);
        ParcelWriter.writeString(dest, 2, target.ssid, false);
        ParcelWriter.writeString(dest, 3, target.password, false);
        // encryptionType is field 4, written after password. The reader goes by id, so only the id
        // has to match.
        ParcelWriter.writeInt(dest, 4, target.encryptionType);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Matches fields by id. A missing ssid or password stays null, and a missing encryptionType
     * stays 0.
     */
    public Barcode.WiFi readWiFi(Parcel in) {
        String password = null;
        int end = ParcelReader.readObjectEnd(in);
        int encryptionType = 0;
        String ssid = null;
        int versionCode = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    ssid = ParcelReader.readString(in, header);
                    break;
                case 3:
                    password = ParcelReader.readString(in, header);
                    break;
                case 4:
                    encryptionType = ParcelReader.readInt(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            // Returns only on an exact stop at end; overreading throws.
            return new Barcode.WiFi(versionCode, ssid, password, encryptionType);
        }
        throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Barcode.WiFi[] newWiFiArray(int size) {
        return new Barcode.WiFi[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readWiFi(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newWiFiArray(size);
    }
}
