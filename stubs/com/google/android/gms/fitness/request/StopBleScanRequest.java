package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.StopBleScanRequestCreator;

/**
 * Stand-in for the Play Services type StopBleScanRequest, which no registry serves at the version these
 * creators use: only the members that StopBleScanRequestCreator reads and writes, and the constructor it calls.
 */
public class StopBleScanRequest implements Parcelable {
    public static final Parcelable.Creator<StopBleScanRequest> CREATOR = new StopBleScanRequestCreator();

    private final int version;
    private final IBinder callback;
    private final IBinder listener;
    private final String name;

    public StopBleScanRequest(int version, IBinder callback, IBinder listener, String name) {
        this.version = version;
        this.callback = callback;
        this.listener = listener;
        this.name = name;
    }

    public int getVersionCode() {
        return version;
    }

    public IBinder zzsy() {
        return callback;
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
        StopBleScanRequestCreator.writeStopBleScanRequest(this, dest, flags);
    }
}
