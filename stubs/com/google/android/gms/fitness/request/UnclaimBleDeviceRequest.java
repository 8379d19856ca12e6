package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.UnclaimBleDeviceRequestCreator;

/**
 * Stand-in for the Play Services type UnclaimBleDeviceRequest, which no registry serves at the version these
 * creators use: only the members that UnclaimBleDeviceRequestCreator reads and writes, and the constructor it calls.
 */
public class UnclaimBleDeviceRequest implements Parcelable {
    public static final Parcelable.Creator<UnclaimBleDeviceRequest> CREATOR = new UnclaimBleDeviceRequestCreator();

    private final int version;
    private final String address;
    private final IBinder callback;
    private final String name;

    public UnclaimBleDeviceRequest(int version, String address, IBinder callback, String name) {
        this.version = version;
        this.address = address;
        this.callback = callback;
        this.name = name;
    }

    public int getVersionCode() {
        return version;
    }

    public String getDeviceAddress() {
        return address;
    }

    public IBinder zzsc() {
        return callback;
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
        UnclaimBleDeviceRequestCreator.writeUnclaimBleDeviceRequest(this, dest, flags);
    }
}
