package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DataDeleteRequestCreator;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type DataDeleteRequest, which no registry serves at the version these
 * creators use: only the members that DataDeleteRequestCreator reads and writes, and the constructor it calls.
 */
public class DataDeleteRequest implements Parcelable {
    public static final Parcelable.Creator<DataDeleteRequest> CREATOR = new DataDeleteRequestCreator();

    private final int versionCode;
    private final long startTime;
    private final long endTime;
    private final List<DataSource> dataSources;
    private final List<DataType> dataTypes;
    private final List<Session> sessions;
    private final boolean deleteAllData;
    private final boolean deleteAllSessions;
    private final IBinder callback;
    private final String packageName;

    public DataDeleteRequest(int versionCode, long startTime, long endTime, ArrayList<DataSource> dataSources, ArrayList<DataType> dataTypes, ArrayList<Session> sessions, boolean deleteAllData, boolean deleteAllSessions, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dataSources = dataSources;
        this.dataTypes = dataTypes;
        this.sessions = sessions;
        this.deleteAllData = deleteAllData;
        this.deleteAllSessions = deleteAllSessions;
        this.callback = callback;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public long zzkH() {
        return startTime;
    }

    public long zzrw() {
        return endTime;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public boolean zzsd() {
        return deleteAllData;
    }

    public boolean zzse() {
        return deleteAllSessions;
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
        DataDeleteRequestCreator.writeToParcel(this, dest, flags);
    }
}
