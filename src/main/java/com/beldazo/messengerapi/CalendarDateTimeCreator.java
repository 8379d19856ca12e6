package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Parcelable creator for Barcode.CalendarDateTime. The value is stored as numbered fields 1 to 9
 * inside one object header.
 */
public class CalendarDateTimeCreator implements Parcelable.Creator {

    /**
     * Each value is tagged with a field id. These ids must match the cases in
     * readCalendarDateTime, or a value is read into the wrong field or skipped.
     */
    public static void writeCalendarDateTime(Barcode.CalendarDateTime target, Parcel dest, int flags) {
        // headerStart goes back to finishObjectHeader after the last field, so every field write
        // must sit between these two calls.
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, target.versionCode);
        ParcelWriter.writeInt(dest, 2, target.year);
        ParcelWriter.writeInt(dest, 3, target.month);
        ParcelWriter.writeInt(dest, 4, target.day);
        ParcelWriter.writeInt(dest, 5, target.hours);
        ParcelWriter.writeInt(dest, 6, target.minutes);
        ParcelWriter.writeInt(dest, 7, target.seconds);
        ParcelWriter.writeBoolean(dest, 8, target.isUtc);
        ParcelWriter.writeString(dest, 9, target.rawValue, false);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Fields are matched by id, not position, so their order in the parcel does not matter. A
     * field that never appears keeps 0, false or null.
     */
    public Barcode.CalendarDateTime readCalendarDateTime(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean isUtc = false;
        String rawValue = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    year = ParcelReader.readInt(in, header);
                    break;
                case 3:
                    month = ParcelReader.readInt(in, header);
                    break;
                case 4:
                    day = ParcelReader.readInt(in, header);
                    break;
                case 5:
                    hours = ParcelReader.readInt(in, header);
                    break;
                case 6:
                    minutes = ParcelReader.readInt(in, header);
                    break;
                case 7:
                    seconds = ParcelReader.readInt(in, header);
                    break;
                case 8:
                    isUtc = ParcelReader.readBoolean(in, header);
                    break;
                case 9:
                    rawValue = ParcelReader.readString(in, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still decodes.
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // The object is returned only when reading stopped exactly at end. Running past it throws
        // rather than returning a partly read object.
        if (in.dataPosition() == end) {
            return new Barcode.CalendarDateTime(versionCode, year, month, day, hours, minutes, seconds, isUtc, rawValue);
        }
        throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Barcode.CalendarDateTime[] newCalendarDateTimeArray(int size) {
        return new Barcode.CalendarDateTime[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readCalendarDateTime(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newCalendarDateTimeArray(size);
    }
}
