package com.google.android.gms.location;

import android.os.Parcelable;

import stubs.gms.VersionedParcelable;

/**
 * Stand-in for the Play Services type LocationRequest, which no registry serves at the version these creators
 * use: the creators only hand it through a Parcel, so it carries just its version.
 */
public class LocationRequest extends VersionedParcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new VersionedParcelable.Creator<LocationRequest>() {
        @Override
        protected LocationRequest create(int versionCode) {
            return new LocationRequest(versionCode);
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    public LocationRequest(int versionCode) {
        super(versionCode);
    }
}
