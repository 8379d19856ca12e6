package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DisableFitRequestCreator;

/**
 * Stand-in for the Play Services type DisableFitRequest, which no registry serves at the version these
 * creators use: only the members that DisableFitRequestCreator reads and writes, and the constructor it calls.
 */
public class DisableFitRequest implements Parcelable {
    public static final Parcelable.Creator<DisableFitRequest> CREATOR = new DisableFitRequestCreator();

    private final int versionCode;
    private final IBinder callback;
    private final String packageName;

    public DisableFitRequest(int versionCode, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.callback = callback;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public IBinder zzsc() {
        return callback;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DisableFitRequestCreator.writeToParcel(this, dest, flags);
    }
}
