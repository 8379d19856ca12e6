package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Parcelable creator for Barcode.UrlBookmark: a title and a url, both strings.
 */
public class UrlBookmarkCreator implements Parcelable.Creator {

    public static void writeUrlBookmark(Barcode.UrlBookmark target, Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, target.versionCode);
        ParcelWriter.writeString(dest, 2, target.title, false);
        ParcelWriter.writeString(dest, 3, target.url, false);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Fields are matched by id, not by where their locals are declared. A missing title or url
     * stays null.
     */
    public Barcode.UrlBookmark readUrlBookmark(Parcel in) {
        String title = null;
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        String url = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    title = ParcelReader.readString(in, header);
                    break;
                case 3:
                    url = ParcelReader.readString(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            // title comes before url, matching ids 2 and 3. Both are strings, so a swap compiles
            // unnoticed.
            return new Barcode.UrlBookmark(versionCode, title, url);
        }
        throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Barcode.UrlBookmark[] newUrlBookmarkArray(int size) {
        return new Barcode.UrlBookmark[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readUrlBookmark(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newUrlBookmarkArray(size);
    }
}
