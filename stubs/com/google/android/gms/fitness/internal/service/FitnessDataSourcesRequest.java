package com.google.android.gms.fitness.internal.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.FitnessDataSourcesRequestCreator;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type FitnessDataSourcesRequest, which no registry serves at the version these
 * creators use: only the members that FitnessDataSourcesRequestCreator reads and writes, and the constructor it calls.
 */
public class FitnessDataSourcesRequest implements Parcelable {
    public static final Parcelable.Creator<FitnessDataSourcesRequest> CREATOR = new FitnessDataSourcesRequestCreator();

    private final int version;
    private final List<DataType> types;

    public FitnessDataSourcesRequest(int version, ArrayList<DataType> types) {
        this.version = version;
        this.types = types;
    }

    public int getVersionCode() {
        return version;
    }

    public List<DataType> getDataTypes() {
        return types;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FitnessDataSourcesRequestCreator.writeDataSourcesRequest(this, dest, flags);
    }
}
