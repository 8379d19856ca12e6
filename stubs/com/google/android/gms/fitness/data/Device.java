package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type Device, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class Device extends VersionedParcelable {
    public static final Parcelable.Creator<Device> CREATOR = new VersionedParcelable.Creator<Device>() {
        @Override
        protected Device create(int versionCode) {
            return new Device(versionCode);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    public Device(int versionCode) {
        super(versionCode);
    }
}
