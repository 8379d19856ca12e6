package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DataInsertRequestCreator;
import com.google.android.gms.fitness.data.DataSet;

/**
 * Stand-in for the Play Services type DataInsertRequest, which no registry serves at the version these
 * creators use: only the members that DataInsertRequestCreator reads and writes, and the constructor it calls.
 */
public class DataInsertRequest implements Parcelable {
    public static final Parcelable.Creator<DataInsertRequest> CREATOR = new DataInsertRequestCreator();

    private final int versionCode;
    private final DataSet dataSet;
    private final IBinder callback;
    private final String packageName;
    private final boolean skipSync;

    public DataInsertRequest(int versionCode, DataSet dataSet, IBinder callback, String packageName, boolean skipSync) {
        this.versionCode = versionCode;
        this.dataSet = dataSet;
        this.callback = callback;
        this.packageName = packageName;
        this.skipSync = skipSync;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public DataSet zzrO() {
        return dataSet;
    }

    public IBinder zzsc() {
        return callback;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean zzsg() {
        return skipSync;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DataInsertRequestCreator.writeToParcel(this, dest, flags);
    }
}
