package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ClaimBleDeviceRequestCreator;
import com.google.android.gms.fitness.data.BleDevice;

/**
 * Stand-in for the Play Services type ClaimBleDeviceRequest, which no registry serves at the version these
 * creators use: only the members that ClaimBleDeviceRequestCreator reads and writes, and the constructor it calls.
 */
public class ClaimBleDeviceRequest implements Parcelable {
    public static final Parcelable.Creator<ClaimBleDeviceRequest> CREATOR = new ClaimBleDeviceRequestCreator();

    private final int version;
    private final String address;
    private final BleDevice device;
    private final IBinder callback;
    private final String name;

    public ClaimBleDeviceRequest(int version, String address, BleDevice device, IBinder callback, String name) {
        this.version = version;
        this.address = address;
        this.device = device;
        this.callback = callback;
        this.name = name;
    }

    public int getVersionCode() {
        return version;
    }

    public String getDeviceAddress() {
        return address;
    }

    public BleDevice zzsb() {
        return device;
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
        ClaimBleDeviceRequestCreator.writeClaimBleDeviceRequest(this, dest, flags);
    }
}
