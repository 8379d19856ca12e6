package com.google.android.gms.drive;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type DriveId, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class DriveId extends VersionedParcelable {
    public static final Parcelable.Creator<DriveId> CREATOR = new VersionedParcelable.Creator<DriveId>() {
        @Override
        protected DriveId create(int versionCode) {
            return new DriveId(versionCode);
        }

        @Override
        public DriveId[] newArray(int size) {
            return new DriveId[size];
        }
    };

    public DriveId(int versionCode) {
        super(versionCode);
    }
}
