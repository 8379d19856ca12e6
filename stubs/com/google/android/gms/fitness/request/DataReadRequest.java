package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DataReadRequestCreator;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type DataReadRequest, which no registry serves at the version these
 * creators use: only the members that DataReadRequestCreator reads and writes, and the constructor it calls.
 */
public class DataReadRequest implements Parcelable {
    public static final Parcelable.Creator<DataReadRequest> CREATOR = new DataReadRequestCreator();

    private final int versionCode;
    private final List<DataType> dataTypes;
    private final List<DataSource> dataSources;
    private final long startTime;
    private final long endTime;
    private final List<DataType> aggregatedDataTypes;
    private final List<DataSource> aggregatedDataSources;
    private final int bucketType;
    private final long bucketDuration;
    private final DataSource activityDataSource;
    private final int limit;
    private final boolean flushBuffer;
    private final boolean serverQueries;
    private final IBinder callback;
    private final String packageName;
    private final List<Device> devices;

    public DataReadRequest(int versionCode, ArrayList<DataType> dataTypes, ArrayList<DataSource> dataSources, long startTime, long endTime, ArrayList<DataType> aggregatedDataTypes, ArrayList<DataSource> aggregatedDataSources, int bucketType, long bucketDuration, DataSource activityDataSource, int limit, boolean flushBuffer, boolean serverQueries, IBinder callback, String packageName, ArrayList<Device> devices) {
        this.versionCode = versionCode;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.startTime = startTime;
        this.endTime = endTime;
        this.aggregatedDataTypes = aggregatedDataTypes;
        this.aggregatedDataSources = aggregatedDataSources;
        this.bucketType = bucketType;
        this.bucketDuration = bucketDuration;
        this.activityDataSource = activityDataSource;
        this.limit = limit;
        this.flushBuffer = flushBuffer;
        this.serverQueries = serverQueries;
        this.callback = callback;
        this.packageName = packageName;
        this.devices = devices;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }

    public long zzkH() {
        return startTime;
    }

    public long zzrw() {
        return endTime;
    }

    public List<DataType> getAggregatedDataTypes() {
        return aggregatedDataTypes;
    }

    public List<DataSource> getAggregatedDataSources() {
        return aggregatedDataSources;
    }

    public int getBucketType() {
        return bucketType;
    }

    public long zzsj() {
        return bucketDuration;
    }

    public DataSource getActivityDataSource() {
        return activityDataSource;
    }

    public int getLimit() {
        return limit;
    }

    public boolean zzsi() {
        return flushBuffer;
    }

    public boolean zzsh() {
        return serverQueries;
    }

    public IBinder zzsc() {
        return callback;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<Device> zzsk() {
        return devices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DataReadRequestCreator.writeToParcel(this, dest, flags);
    }
}
