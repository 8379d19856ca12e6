package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.CalendarDateTimeCreator;
import com.beldazo.messengerapi.CalendarEventCreator;
import com.beldazo.messengerapi.ContactInfoCreator;
import com.beldazo.messengerapi.DriverLicenseCreator;
import com.beldazo.messengerapi.EmailCreator;
import com.beldazo.messengerapi.GeoPointCreator;
import com.beldazo.messengerapi.PersonNameCreator;
import com.beldazo.messengerapi.PhoneCreator;
import com.beldazo.messengerapi.SmsCreator;
import com.beldazo.messengerapi.UrlBookmarkCreator;
import com.beldazo.messengerapi.WiFiCreator;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services barcode types, which no registry serves at the version these creators
 * use: only the members that their creators in this project read and write, and the constructors
 * they call.
 */
public class Barcode {
    public static class CalendarDateTime implements Parcelable {
        public static final Parcelable.Creator<CalendarDateTime> CREATOR = new CalendarDateTimeCreator();

        public final int versionCode;
        public final int year;
        public final int month;
        public final int day;
        public final int hours;
        public final int minutes;
        public final int seconds;
        public final boolean isUtc;
        public final String rawValue;

        public CalendarDateTime(int versionCode, int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc, String rawValue) {
            this.versionCode = versionCode;
            this.year = year;
            this.month = month;
            this.day = day;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
            this.isUtc = isUtc;
            this.rawValue = rawValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CalendarDateTimeCreator.writeCalendarDateTime(this, dest, flags);
        }
    }

    public static class CalendarEvent implements Parcelable {
        public static final Parcelable.Creator<CalendarEvent> CREATOR = new CalendarEventCreator();

        public final int versionCode;
        public final String summary;
        public final String description;
        public final String location;
        public final String organizer;
        public final String status;
        public final Barcode.CalendarDateTime start;
        public final Barcode.CalendarDateTime end;

        public CalendarEvent(int versionCode, String summary, String description, String location, String organizer, String status, Barcode.CalendarDateTime start, Barcode.CalendarDateTime end2) {
            this.versionCode = versionCode;
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.start = start;
            this.end = end2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CalendarEventCreator.writeCalendarEvent(this, dest, flags);
        }
    }

    public static class ContactInfo implements Parcelable {
        public static final Parcelable.Creator<ContactInfo> CREATOR = new ContactInfoCreator();

        public final int versionCode;
        public final Barcode.PersonName name;
        public final String organization;
        public final String title;
        public final Barcode.Phone[] phones;
        public final Barcode.Email[] emails;
        public final String[] urls;
        public final Barcode.Address[] addresses;

        public ContactInfo(int versionCode, Barcode.PersonName name, String organization, String title, Barcode.Phone[] phones, Barcode.Email[] emails, String[] urls, Barcode.Address[] addresses) {
            this.versionCode = versionCode;
            this.name = name;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.emails = emails;
            this.urls = urls;
            this.addresses = addresses;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ContactInfoCreator.writeContactInfo(this, dest, flags);
        }
    }

    public static class DriverLicense implements Parcelable {
        public static final Parcelable.Creator<DriverLicense> CREATOR = new DriverLicenseCreator();

        public final int versionCode;
        public final String documentType;
        public final String firstName;
        public final String middleName;
        public final String lastName;
        public final String gender;
        public final String addressStreet;
        public final String addressCity;
        public final String addressState;
        public final String addressZip;
        public final String licenseNumber;
        public final String issueDate;
        public final String expiryDate;
        public final String birthDate;
        public final String issuingCountry;

        public DriverLicense(int versionCode, String documentType, String firstName, String middleName, String lastName, String gender, String addressStreet, String addressCity, String addressState, String addressZip, String licenseNumber, String issueDate, String expiryDate, String birthDate, String issuingCountry) {
            this.versionCode = versionCode;
            this.documentType = documentType;
            this.firstName = firstName;
            this.middleName = middleName;
            this.lastName = lastName;
            this.gender = gender;
            this.addressStreet = addressStreet;
            this.addressCity = addressCity;
            this.addressState = addressState;
            this.addressZip = addressZip;
            this.licenseNumber = licenseNumber;
            this.issueDate = issueDate;
            this.expiryDate = expiryDate;
            this.birthDate = birthDate;
            this.issuingCountry = issuingCountry;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            DriverLicenseCreator.writeDriverLicense(this, dest, flags);
        }
    }

    public static class Email implements Parcelable {
        public static final Parcelable.Creator<Email> CREATOR = new EmailCreator();

        public final int versionCode;
        public final int type;
        public final String address;
        public final String subject;
        public final String body;

        public Email(int versionCode, int type, String address, String subject, String body) {
            this.versionCode = versionCode;
            this.type = type;
            this.address = address;
            this.subject = subject;
            this.body = body;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            EmailCreator.writeEmail(this, dest, flags);
        }
    }

    public static class GeoPoint implements Parcelable {
        public static final Parcelable.Creator<GeoPoint> CREATOR = new GeoPointCreator();

        public final int versionCode;
        public final double lat;
        public final double lng;

        public GeoPoint(int versionCode, double lat, double lng) {
            this.versionCode = versionCode;
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            GeoPointCreator.writeGeoPoint(this, dest, flags);
        }
    }

    public static class PersonName implements Parcelable {
        public static final Parcelable.Creator<PersonName> CREATOR = new PersonNameCreator();

        public final int versionCode;
        public final String formattedName;
        public final String pronunciation;
        public final String prefix;
        public final String first;
        public final String middle;
        public final String last;
        public final String suffix;

        public PersonName(int versionCode, String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
            this.versionCode = versionCode;
            this.formattedName = formattedName;
            this.pronunciation = pronunciation;
            this.prefix = prefix;
            this.first = first;
            this.middle = middle;
            this.last = last;
            this.suffix = suffix;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PersonNameCreator.writePersonName(this, dest, flags);
        }
    }

    public static class Phone implements Parcelable {
        public static final Parcelable.Creator<Phone> CREATOR = new PhoneCreator();

        public final int versionCode;
        public final int type;
        public final String number;

        public Phone(int versionCode, int type, String number) {
            this.versionCode = versionCode;
            this.type = type;
            this.number = number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PhoneCreator.writePhone(this, dest, flags);
        }
    }

    public static class Sms implements Parcelable {
        public static final Parcelable.Creator<Sms> CREATOR = new SmsCreator();

        public final int versionCode;
        public final String message;
        public final String phoneNumber;

        public Sms(int versionCode, String message, String phoneNumber) {
            this.versionCode = versionCode;
            this.message = message;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            SmsCreator.writeSms(this, dest, flags);
        }
    }

    public static class UrlBookmark implements Parcelable {
        public static final Parcelable.Creator<UrlBookmark> CREATOR = new UrlBookmarkCreator();

        public final int versionCode;
        public final String title;
        public final String url;

        public UrlBookmark(int versionCode, String title, String url) {
            this.versionCode = versionCode;
            this.title = title;
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            UrlBookmarkCreator.writeUrlBookmark(this, dest, flags);
        }
    }

    public static class WiFi implements Parcelable {
        public static final Parcelable.Creator<WiFi> CREATOR = new WiFiCreator();

        public final int versionCode;
        public final String ssid;
        public final String password;
        public final int encryptionType;

        public WiFi(int versionCode, String ssid, String password, int encryptionType) {
            this.versionCode = versionCode;
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            WiFiCreator.writeWiFi(this, dest, flags);
        }
    }

    /** Only its CREATOR is used, for the addresses of a ContactInfo. */
    public static class Address extends VersionedParcelable {
        public static final Parcelable.Creator<Address> CREATOR = new VersionedParcelable.Creator<Address>() {
            @Override
            protected Address create(int versionCode) {
                return new Address(versionCode);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };

        public Address(int versionCode) {
            super(versionCode);
        }
    }
}
