package com.google.android.gms.drive;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type Contents, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class Contents extends VersionedParcelable {
    public static final Parcelable.Creator<Contents> CREATOR = new VersionedParcelable.Creator<Contents>() {
        @Override
        protected Contents create(int versionCode) {
            return new Contents(versionCode);
        }

        @Override
        public Contents[] newArray(int size) {
            return new Contents[size];
        }
    };

    public Contents(int versionCode) {
        super(versionCode);
    }
}
