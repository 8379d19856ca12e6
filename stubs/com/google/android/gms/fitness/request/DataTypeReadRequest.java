package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DataTypeReadRequestCreator;

/**
 * Stand-in for the Play Services type DataTypeReadRequest, which no registry serves at the version these
 * creators use: only the members that DataTypeReadRequestCreator reads and writes, and the constructor it calls.
 */
public class DataTypeReadRequest implements Parcelable {
    public static final Parcelable.Creator<DataTypeReadRequest> CREATOR = new DataTypeReadRequestCreator();

    private final int versionCode;
    private final String name;
    private final IBinder callback;
    private final String packageName;

    public DataTypeReadRequest(int versionCode, String name, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.name = name;
        this.callback = callback;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getName() {
        return name;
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
        DataTypeReadRequestCreator.writeToParcel(this, dest, flags);
    }
}
