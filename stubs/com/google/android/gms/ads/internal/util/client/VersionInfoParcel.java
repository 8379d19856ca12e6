package com.google.android.gms.ads.internal.util.client;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type VersionInfoParcel, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class VersionInfoParcel extends VersionedParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new VersionedParcelable.Creator<VersionInfoParcel>() {
        @Override
        protected VersionInfoParcel create(int versionCode) {
            return new VersionInfoParcel(versionCode);
        }

        @Override
        public VersionInfoParcel[] newArray(int size) {
            return new VersionInfoParcel[size];
        }
    };

    public VersionInfoParcel(int versionCode) {
        super(versionCode);
    }
}
