package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type DataType, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class DataType extends VersionedParcelable {
    public static final Parcelable.Creator<DataType> CREATOR = new VersionedParcelable.Creator<DataType>() {
        @Override
        protected DataType create(int versionCode) {
            return new DataType(versionCode);
        }

        @Override
        public DataType[] newArray(int size) {
            return new DataType[size];
        }
    };

    public DataType(int versionCode) {
        super(versionCode);
    }
}
