package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Parcelable creator for Barcode.Email: an int type followed by three strings.
 */
public class EmailCreator implements Parcelable.Creator {

    public static void writeEmail(Barcode.Email target, Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, target.versionCode);
        // type travels as a plain int, field 2. When that field is absent the reader leaves it at
        // 0.
        ParcelWriter.writeInt(dest, 2, target.type);
        ParcelWriter.writeString(dest, 3, target.address, false);
        ParcelWriter.writeString(dest, 4, target.subject, false);
        ParcelWriter.writeString(dest, 5, target.body, false);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Unknown ids are skipped, and missing strings come back null.
     */
    public Barcode.Email readEmail(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        int type = 0;
        String address = null;
        String subject = null;
        String body = null;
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
                    address = ParcelReader.readString(in, header);
                    break;
                case 4:
                    subject = ParcelReader.readString(in, header);
                    break;
                case 5:
                    body = ParcelReader.readString(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Throws instead of returning if reading did not end exactly at end.
        if (in.dataPosition() == end) {
            return new Barcode.Email(versionCode, type, address, subject, body);
        }
        throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Barcode.Email[] newEmailArray(int size) {
        return new Barcode.Email[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readEmail(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newEmailArray(size);
    }
}
