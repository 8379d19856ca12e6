package com.google.android.gms.fitness.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DataSourceQueryParamsCreator;
import com.google.android.gms.fitness.data.DataSource;

/**
 * Stand-in for the Play Services type DataSourceQueryParams, which no registry serves at the version these
 * creators use: only the members that DataSourceQueryParamsCreator reads and writes, and the constructor it calls.
 */
public class DataSourceQueryParams implements Parcelable {
    public static final Parcelable.Creator<DataSourceQueryParams> CREATOR = new DataSourceQueryParamsCreator();

    public final int mVersionCode;
    public final DataSource zzanm;
    public final long zzQD;
    public final long zzanC;
    public final long zzapU;
    public final int zzapP;
    public final int zzapV;

    public DataSourceQueryParams(int versionCode, DataSource dataSource, long startTime, long endTime, long cutoffTime, int limit, int queryType) {
        this.mVersionCode = versionCode;
        this.zzanm = dataSource;
        this.zzQD = startTime;
        this.zzanC = endTime;
        this.zzapU = cutoffTime;
        this.zzapP = limit;
        this.zzapV = queryType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DataSourceQueryParamsCreator.writeToParcel(this, dest, flags);
    }
}
