package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Parcelable creator for Barcode.CalendarEvent. Fields 7 and 8 nest CalendarDateTime objects
 * inside this one.
 */
public class CalendarEventCreator implements Parcelable.Creator {

    public static void writeCalendarEvent(Barcode.CalendarEvent target, Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, target.versionCode);
        ParcelWriter.writeString(dest, 2, target.summary, false);
        ParcelWriter.writeString(dest, 3, target.description, false);
        ParcelWriter.writeString(dest, 4, target.location, false);
        ParcelWriter.writeString(dest, 5, target.organizer, false);
        ParcelWriter.writeString(dest, 6, target.status, false);
        // start and end are written with the same flags through writeParcelable. They are read
        // back with CalendarDateTime.CREATOR, so both sides must keep that type.
        ParcelWriter.writeParcelable(dest, 7, target.start, flags, false);
        ParcelWriter.writeParcelable(dest, 8, target.end, flags, false);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Decodes fields by id and skips unknown ones. If fields 7 or 8 are absent, start or end stays
     * null.
     */
    public Barcode.CalendarEvent readCalendarEvent(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        String summary = null;
        String description = null;
        String location = null;
        String organizer = null;
        String status = null;
        Barcode.CalendarDateTime start = null;
        // Named end2 because end already holds the object's end position.
        Barcode.CalendarDateTime end2 = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    summary = ParcelReader.readString(in, header);
                    break;
                case 3:
                    description = ParcelReader.readString(in, header);
                    break;
                case 4:
                    location = ParcelReader.readString(in, header);
                    break;
                case 5:
                    organizer = ParcelReader.readString(in, header);
                    break;
                case 6:
                    status = ParcelReader.readString(in, header);
                    break;
                case 7:
                    start = ParcelReader.readParcelable(in, header, Barcode.CalendarDateTime.CREATOR);
                    break;
                case 8:
                    end2 = ParcelReader.readParcelable(in, header, Barcode.CalendarDateTime.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Any position other than exactly end means the fields did not fill the object's bytes,
        // and the code throws.
        if (in.dataPosition() == end) {
            return new Barcode.CalendarEvent(versionCode, summary, description, location, organizer, status, start, end2);
        }
        throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Barcode.CalendarEvent[] newCalendarEventArray(int size) {
        return new Barcode.CalendarEvent[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readCalendarEvent(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newCalendarEventArray(size);
    }
}
