package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Parcelable creator for Barcode.ContactInfo, which mixes a nested PersonName, strings, typed
 * arrays and a string array.
 */
public class ContactInfoCreator implements Parcelable.Creator {

    public static void writeContactInfo(Barcode.ContactInfo target, Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, target.versionCode);
        ParcelWriter.writeParcelable(dest, 2, target.name, flags, false);
        ParcelWriter.writeString(dest, 3, target.organization, false);
        ParcelWriter.writeString(dest, 4, target.title, false);
        // Fields 5, 6 and 8 are typed arrays. Each is read back with its element type's CREATOR,
        // so changing an element type means changing both sides.
        ParcelWriter.writeTypedArray(dest, 5, target.phones, flags, false);
        ParcelWriter.writeTypedArray(dest, 6, target.emails, flags, false);
        // urls is a plain string array, written and read with the string-array calls rather than
        // the typed ones.
        ParcelWriter.writeStringArray(dest, 7, target.urls, false);
        ParcelWriter.writeTypedArray(dest, 8, target.addresses, flags, false);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * A field absent from the parcel stays null, including the arrays. Callers get null rather
     * than an empty array.
     */
    public Barcode.ContactInfo readContactInfo(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        Barcode.PersonName name = null;
        String organization = null;
        String title = null;
        Barcode.Phone[] phones = null;
        Barcode.Email[] emails = null;
        String[] urls = null;
        Barcode.Address[] addresses = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    name = ParcelReader.readParcelable(in, header, Barcode.PersonName.CREATOR);
                    break;
                case 3:
                    organization = ParcelReader.readString(in, header);
                    break;
                case 4:
                    title = ParcelReader.readString(in, header);
                    break;
                case 5:
                    phones = ParcelReader.readTypedArray(in, header, Barcode.Phone.CREATOR);
                    break;
                case 6:
                    emails = ParcelReader.readTypedArray(in, header, Barcode.Email.CREATOR);
                    break;
                case 7:
                    urls = ParcelReader.readStringArray(in, header);
                    break;
                case 8:
                    addresses = ParcelReader.readTypedArray(in, header, Barcode.Address.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Only an exact stop at end yields an object; anything else throws.
        if (in.dataPosition() == end) {
            return new Barcode.ContactInfo(versionCode, name, organization, title, phones, emails, urls, addresses);
        }
        throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Barcode.ContactInfo[] newContactInfoArray(int size) {
        return new Barcode.ContactInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readContactInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newContactInfoArray(size);
    }
}
