package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type Field, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class Field extends VersionedParcelable {
    public static final Parcelable.Creator<Field> CREATOR = new VersionedParcelable.Creator<Field>() {
        @Override
        protected Field create(int versionCode) {
            return new Field(versionCode);
        }

        @Override
        public Field[] newArray(int size) {
            return new Field[size];
        }
    };

    public Field(int versionCode) {
        super(versionCode);
    }
}
