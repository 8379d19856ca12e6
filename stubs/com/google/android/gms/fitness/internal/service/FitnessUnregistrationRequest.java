package com.google.android.gms.fitness.internal.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.FitnessUnregistrationRequestCreator;
import com.google.android.gms.fitness.data.DataSource;

/**
 * Stand-in for the Play Services type FitnessUnregistrationRequest, which no registry serves at the version these
 * creators use: only the members that FitnessUnregistrationRequestCreator reads and writes, and the constructor it calls.
 */
public class FitnessUnregistrationRequest implements Parcelable {
    public static final Parcelable.Creator<FitnessUnregistrationRequest> CREATOR = new FitnessUnregistrationRequestCreator();

    private final int version;
    private final DataSource source;

    public FitnessUnregistrationRequest(int version, DataSource source) {
        this.version = version;
        this.source = source;
    }

    public int getVersionCode() {
        return version;
    }

    public DataSource getDataSource() {
        return source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FitnessUnregistrationRequestCreator.writeUnregistrationRequest(this, dest, flags);
    }
}
