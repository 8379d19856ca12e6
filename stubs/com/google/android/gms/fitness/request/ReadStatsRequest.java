package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ReadStatsRequestCreator;

/**
 * Stand-in for the Play Services type ReadStatsRequest, which no registry serves at the version these
 * creators use: only the members that ReadStatsRequestCreator reads and writes, and the constructor it calls.
 */
public class ReadStatsRequest implements Parcelable {
    public static final Parcelable.Creator<ReadStatsRequest> CREATOR = new ReadStatsRequestCreator();

    private final int versionCode;
    private final IBinder callbackBinder;
    private final String packageName;

    public ReadStatsRequest(int versionCode, IBinder callbackBinder, String packageName) {
        this.versionCode = versionCode;
        this.callbackBinder = callbackBinder;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public IBinder zzsc() {
        return callbackBinder;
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
        ReadStatsRequestCreator.writeToParcel(this, dest, flags);
    }
}
