package com.google.android.gms.ads.internal.formats;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type NativeAdOptionsParcel, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class NativeAdOptionsParcel extends VersionedParcelable {
    public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR = new VersionedParcelable.Creator<NativeAdOptionsParcel>() {
        @Override
        protected NativeAdOptionsParcel create(int versionCode) {
            return new NativeAdOptionsParcel(versionCode);
        }

        @Override
        public NativeAdOptionsParcel[] newArray(int size) {
            return new NativeAdOptionsParcel[size];
        }
    };

    public NativeAdOptionsParcel(int versionCode) {
        super(versionCode);
    }
}
