package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.StartBleScanRequestCreator;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type StartBleScanRequest, which no registry serves at the version these
 * creators use: only the members that StartBleScanRequestCreator reads and writes, and the constructor it calls.
 */
public class StartBleScanRequest implements Parcelable {
    public static final Parcelable.Creator<StartBleScanRequest> CREATOR = new StartBleScanRequestCreator();

    private final int version;
    private final List<DataType> types;
    private final IBinder callback;
    private final int timeout;
    private final IBinder listener;
    private final String name;

    public StartBleScanRequest(int version, ArrayList<DataType> types, IBinder callback, int timeout, IBinder listener, String name) {
        this.version = version;
        this.types = types;
        this.callback = callback;
        this.timeout = timeout;
        this.listener = listener;
        this.name = name;
    }

    public int getVersionCode() {
        return version;
    }

    public List<DataType> getDataTypes() {
        return types;
    }

    public IBinder zzsy() {
        return callback;
    }

    public int getTimeoutSecs() {
        return timeout;
    }

    public IBinder zzsc() {
        return listener;
    }

    public String getPackageName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StartBleScanRequestCreator.writeStartBleScanRequest(this, dest, flags);
    }
}
