package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type Subscription, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class Subscription extends VersionedParcelable {
    public static final Parcelable.Creator<Subscription> CREATOR = new VersionedParcelable.Creator<Subscription>() {
        @Override
        protected Subscription create(int versionCode) {
            return new Subscription(versionCode);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };

    public Subscription(int versionCode) {
        super(versionCode);
    }
}
