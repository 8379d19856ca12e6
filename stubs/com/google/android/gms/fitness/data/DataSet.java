package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type DataSet, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class DataSet extends VersionedParcelable {
    public static final Parcelable.Creator<DataSet> CREATOR = new VersionedParcelable.Creator<DataSet>() {
        @Override
        protected DataSet create(int versionCode) {
            return new DataSet(versionCode);
        }

        @Override
        public DataSet[] newArray(int size) {
            return new DataSet[size];
        }
    };

    public DataSet(int versionCode) {
        super(versionCode);
    }
}
