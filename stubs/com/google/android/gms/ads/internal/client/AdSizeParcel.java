package com.google.android.gms.ads.internal.client;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type AdSizeParcel, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class AdSizeParcel extends VersionedParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new VersionedParcelable.Creator<AdSizeParcel>() {
        @Override
        protected AdSizeParcel create(int versionCode) {
            return new AdSizeParcel(versionCode);
        }

        @Override
        public AdSizeParcel[] newArray(int size) {
            return new AdSizeParcel[size];
        }
    };

    public AdSizeParcel(int versionCode) {
        super(versionCode);
    }
}
