package com.google.android.gms.ads.internal.client;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type AdRequestParcel, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class AdRequestParcel extends VersionedParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new VersionedParcelable.Creator<AdRequestParcel>() {
        @Override
        protected AdRequestParcel create(int versionCode) {
            return new AdRequestParcel(versionCode);
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
        }
    };

    public AdRequestParcel(int versionCode) {
        super(versionCode);
    }
}
