package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Parcelable creator for Barcode.DriverLicense. Field 1 is an int and fields 2 to 15 are all
 * strings.
 */
public class DriverLicenseCreator implements Parcelable.Creator {

    /**
     * Every field after versionCode is a string, dates included. They are written as they stand
     * and never parsed here.
     */
    public static void writeDriverLicense(Barcode.DriverLicense target, Parcel dest, int flags) {
        // All fifteen writes must sit between beginObjectHeader and finishObjectHeader.
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, target.versionCode);
        ParcelWriter.writeString(dest, 2, target.documentType, false);
        ParcelWriter.writeString(dest, 3, target.firstName, false);
        ParcelWriter.writeString(dest, 4, target.middleName, false);
        ParcelWriter.writeString(dest, 5, target.lastName, false);
        ParcelWriter.writeString(dest, 6, target.gender, false);
        ParcelWriter.writeString(dest, 7, target.addressStreet, false);
        ParcelWriter.writeString(dest, 8, target.addressCity, false);
        ParcelWriter.writeString(dest, 9, target.addressState, false);
        ParcelWriter.writeString(dest, 10, target.addressZip, false);
        ParcelWriter.writeString(dest, 11, target.licenseNumber, false);
        ParcelWriter.writeString(dest, 12, target.issueDate, false);
        ParcelWriter.writeString(dest, 13, target.expiryDate, false);
        ParcelWriter.writeString(dest, 14, target.birthDate, false);
        ParcelWriter.writeString(dest, 15, target.issuingCountry, false);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Matches fields by id and skips unknown ones. Any of the fourteen strings missing from the
     * parcel stays null.
     */
    public Barcode.DriverLicense readDriverLicense(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        int versionCode = 0;
        String documentType = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String gender = null;
        String addressStreet = null;
        String addressCity = null;
        String addressState = null;
        String addressZip = null;
        String licenseNumber = null;
        String issueDate = null;
        String expiryDate = null;
        String birthDate = null;
        String issuingCountry = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    documentType = ParcelReader.readString(in, header);
                    break;
                case 3:
                    firstName = ParcelReader.readString(in, header);
                    break;
                case 4:
                    middleName = ParcelReader.readString(in, header);
                    break;
                case 5:
                    lastName = ParcelReader.readString(in, header);
                    break;
                case 6:
                    gender = ParcelReader.readString(in, header);
                    break;
                case 7:
                    addressStreet = ParcelReader.readString(in, header);
                    break;
                case 8:
                    addressCity = ParcelReader.readString(in, header);
                    break;
                case 9:
                    addressState = ParcelReader.readString(in, header);
                    break;
                case 10:
                    addressZip = ParcelReader.readString(in, header);
                    break;
                case 11:
                    licenseNumber = ParcelReader.readString(in, header);
                    break;
                case 12:
                    issueDate = ParcelReader.readString(in, header);
                    break;
                case 13:
                    expiryDate = ParcelReader.readString(in, header);
                    break;
                case 14:
                    birthDate = ParcelReader.readString(in, header);
                    break;
                case 15:
                    issuingCountry = ParcelReader.readString(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Returns only when reading stopped exactly at end. Overreading throws.
        if (in.dataPosition() == end) {
            // Arguments follow field ids 1 to 15. Because fourteen of them are strings, a swapped
            // pair still compiles and silently exchanges values, so keep this order in step with
            // the cases above.
            return new Barcode.DriverLicense(versionCode, documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
        }
        throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
    }

    public Barcode.DriverLicense[] newDriverLicenseArray(int size) {
        return new Barcode.DriverLicense[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readDriverLicense(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newDriverLicenseArray(size);
    }
}
