package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DataSourcesRequestCreator;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type DataSourcesRequest, which no registry serves at the version these
 * creators use: only the members that DataSourcesRequestCreator reads and writes, and the constructor it calls.
 */
public class DataSourcesRequest implements Parcelable {
    public static final Parcelable.Creator<DataSourcesRequest> CREATOR = new DataSourcesRequestCreator();

    private final int versionCode;
    private final List<DataType> dataTypes;
    private final List<Integer> sourceTypes;
    private final boolean includeLocalOnly;
    private final IBinder callback;
    private final String packageName;

    public DataSourcesRequest(int versionCode, ArrayList<DataType> dataTypes, ArrayList<Integer> sourceTypes, boolean includeLocalOnly, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.dataTypes = dataTypes;
        this.sourceTypes = sourceTypes;
        this.includeLocalOnly = includeLocalOnly;
        this.callback = callback;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<Integer> zzsl() {
        return sourceTypes;
    }

    public boolean zzsm() {
        return includeLocalOnly;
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
        DataSourcesRequestCreator.writeToParcel(this, dest, flags);
    }
}
