package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Parcelable creator for Barcode.Phone: an int type and a number string.
 */
public class PhoneCreator implements Parcelable.Creator {

    public static void writePhone(Barcode.Phone target, Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, target.versionCode);
        ParcelWriter.writeInt(dest, 2, target.type);
        ParcelWriter.writeString(dest, 3, target.number, false);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * If type is absent it stays 0; if number is absent it stays null.
     */
    public Barcode.Phone readPhone(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        int type = 0;
        String number = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    type = ParcelReader.readInt(in, header);
                    break;
                case 3:
                    number = ParcelReader.readString(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at end.
        if (in.dataPosition() == end) {
            return new Barcode.Phone(versionCode, type, number);
        }
        throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Barcode.Phone[] newPhoneArray(int size) {
        return new Barcode.Phone[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPhone(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newPhoneArray(size);
    }
}
