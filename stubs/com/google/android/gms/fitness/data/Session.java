package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type Session, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class Session extends VersionedParcelable {
    public static final Parcelable.Creator<Session> CREATOR = new VersionedParcelable.Creator<Session>() {
        @Override
        protected Session create(int versionCode) {
            return new Session(versionCode);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    public Session(int versionCode) {
        super(versionCode);
    }
}
