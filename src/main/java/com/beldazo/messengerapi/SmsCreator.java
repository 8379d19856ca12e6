package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Parcelable creator for Barcode.Sms: a message and a phone number, both strings.
 */
public class SmsCreator implements Parcelable.Creator {

    public static void writeSms(Barcode.Sms target, Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, target.versionCode);
        ParcelWriter.writeString(dest, 2, target.message, false);
        ParcelWriter.writeString(dest, 3, target.phoneNumber, false);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Fields are matched by id. An absent message or phoneNumber stays null.
     */
    public Barcode.Sms readSms(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        String message = null;
        String phoneNumber = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    message = ParcelReader.readString(in, header);
                    break;
                case 3:
                    phoneNumber = ParcelReader.readString(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            // message comes before phoneNumber, matching ids 2 and 3. Both are strings, so a swap
            // would compile unnoticed.
            return new Barcode.Sms(versionCode, message, phoneNumber);
        }
        throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Barcode.Sms[] newSmsArray(int size) {
        return new Barcode.Sms[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readSms(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newSmsArray(size);
    }
}
