package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type DataPoint, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class DataPoint extends VersionedParcelable {
    public static final Parcelable.Creator<DataPoint> CREATOR = new VersionedParcelable.Creator<DataPoint>() {
        @Override
        protected DataPoint create(int versionCode) {
            return new DataPoint(versionCode);
        }

        @Override
        public DataPoint[] newArray(int size) {
            return new DataPoint[size];
        }
    };

    public DataPoint(int versionCode) {
        super(versionCode);
    }
}
