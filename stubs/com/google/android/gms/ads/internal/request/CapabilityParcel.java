package com.google.android.gms.ads.internal.request;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type CapabilityParcel, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class CapabilityParcel extends VersionedParcelable {
    public static final Parcelable.Creator<CapabilityParcel> CREATOR = new VersionedParcelable.Creator<CapabilityParcel>() {
        @Override
        protected CapabilityParcel create(int versionCode) {
            return new CapabilityParcel(versionCode);
        }

        @Override
        public CapabilityParcel[] newArray(int size) {
            return new CapabilityParcel[size];
        }
    };

    public CapabilityParcel(int versionCode) {
        super(versionCode);
    }
}
