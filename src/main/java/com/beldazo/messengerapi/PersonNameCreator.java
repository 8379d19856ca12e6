package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Parcelable creator for Barcode.PersonName. Seven string fields, ids 2 to 8, follow the version
 * code.
 */
public class PersonNameCreator implements Parcelable.Creator {

    /**
     * Ids here must match readPersonName's cases. All the values are strings, so a mismatched id
     * compiles and moves text into the wrong field.
     */
    public static void writePersonName(Barcode.PersonName target, Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, target.versionCode);
        ParcelWriter.writeString(dest, 2, target.formattedName, false);
        ParcelWriter.writeString(dest, 3, target.pronunciation, false);
        ParcelWriter.writeString(dest, 4, target.prefix, false);
        ParcelWriter.writeString(dest, 5, target.first, false);
        ParcelWriter.writeString(dest, 6, target.middle, false);
        ParcelWriter.writeString(dest, 7, target.last, false);
        ParcelWriter.writeString(dest, 8, target.suffix, false);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Matches fields by id and skips unknown ones. Any name part not in the parcel stays null.
     */
    public Barcode.PersonName readPersonName(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        String formattedName = null;
        String pronunciation = null;
        String prefix = null;
        String first = null;
        String middle = null;
        String last = null;
        String suffix = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    formattedName = ParcelReader.readString(in, header);
                    break;
                case 3:
                    pronunciation = ParcelReader.readString(in, header);
                    break;
                case 4:
                    prefix = ParcelReader.readString(in, header);
                    break;
                case 5:
                    first = ParcelReader.readString(in, header);
                    break;
                case 6:
                    middle = ParcelReader.readString(in, header);
                    break;
                case 7:
                    last = ParcelReader.readString(in, header);
                    break;
                case 8:
                    suffix = ParcelReader.readString(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            // Argument order must follow ids 1 to 8, because swapping two strings would not be
            // caught at compile time.
            return new Barcode.PersonName(versionCode, formattedName, pronunciation, prefix, first, middle, last, suffix);
        }
        throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Barcode.PersonName[] newPersonNameArray(int size) {
        return new Barcode.PersonName[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPersonName(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newPersonNameArray(size);
    }
}
