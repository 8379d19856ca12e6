package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ReadRawRequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type ReadRawRequest, which no registry serves at the version these
 * creators use: only the members that ReadRawRequestCreator reads and writes, and the constructor it calls.
 */
public class ReadRawRequest implements Parcelable {
    public static final Parcelable.Creator<ReadRawRequest> CREATOR = new ReadRawRequestCreator();

    private final int versionCode;
    private final IBinder callbackBinder;
    private final String packageName;
    private final List<DataSourceQueryParams> queryParams;
    private final boolean field4Flag;
    private final boolean field5Flag;

    public ReadRawRequest(int versionCode, IBinder callbackBinder, String packageName, ArrayList<DataSourceQueryParams> queryParams, boolean field4Flag, boolean field5Flag) {
        this.versionCode = versionCode;
        this.callbackBinder = callbackBinder;
        this.packageName = packageName;
        this.queryParams = queryParams;
        this.field4Flag = field4Flag;
        this.field5Flag = field5Flag;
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

    public List<DataSourceQueryParams> zzsn() {
        return queryParams;
    }

    public boolean zzsi() {
        return field4Flag;
    }

    public boolean zzsh() {
        return field5Flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ReadRawRequestCreator.writeToParcel(this, dest, flags);
    }
}
