package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type BleDevice, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class BleDevice extends VersionedParcelable {
    public static final Parcelable.Creator<BleDevice> CREATOR = new VersionedParcelable.Creator<BleDevice>() {
        @Override
        protected BleDevice create(int versionCode) {
            return new BleDevice(versionCode);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    public BleDevice(int versionCode) {
        super(versionCode);
    }
}
