package com.google.android.gms.drive.metadata;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type CustomPropertyKey, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class CustomPropertyKey extends VersionedParcelable {
    public static final Parcelable.Creator<CustomPropertyKey> CREATOR = new VersionedParcelable.Creator<CustomPropertyKey>() {
        @Override
        protected CustomPropertyKey create(int versionCode) {
            return new CustomPropertyKey(versionCode);
        }

        @Override
        public CustomPropertyKey[] newArray(int size) {
            return new CustomPropertyKey[size];
        }
    };

    public CustomPropertyKey(int versionCode) {
        super(versionCode);
    }
}
