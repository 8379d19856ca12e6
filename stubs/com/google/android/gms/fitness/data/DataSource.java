package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type DataSource, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class DataSource extends VersionedParcelable {
    public static final Parcelable.Creator<DataSource> CREATOR = new VersionedParcelable.Creator<DataSource>() {
        @Override
        protected DataSource create(int versionCode) {
            return new DataSource(versionCode);
        }

        @Override
        public DataSource[] newArray(int size) {
            return new DataSource[size];
        }
    };

    public DataSource(int versionCode) {
        super(versionCode);
    }
}
