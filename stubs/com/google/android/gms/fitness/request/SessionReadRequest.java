package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.SessionReadRequestCreator;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type SessionReadRequest, which no registry serves at the version these
 * creators use: only the members that SessionReadRequestCreator reads and writes, and the constructor it calls.
 */
public class SessionReadRequest implements Parcelable {
    public static final Parcelable.Creator<SessionReadRequest> CREATOR = new SessionReadRequestCreator();

    private final int versionCode;
    private final String sessionName;
    private final String sessionId;
    private final long field3Long;
    private final long field4Long;
    private final List<DataType> dataTypes;
    private final List<DataSource> dataSources;
    private final boolean field7Flag;
    private final boolean field8Flag;
    private final List<String> excludedPackages;
    private final IBinder callbackBinder;
    private final String packageName;

    public SessionReadRequest(int versionCode, String sessionName, String sessionId, long field3Long, long field4Long, ArrayList<DataType> dataTypes, ArrayList<DataSource> dataSources, boolean field7Flag, boolean field8Flag, ArrayList<String> excludedPackages, IBinder callbackBinder, String packageName) {
        this.versionCode = versionCode;
        this.sessionName = sessionName;
        this.sessionId = sessionId;
        this.field3Long = field3Long;
        this.field4Long = field4Long;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.field7Flag = field7Flag;
        this.field8Flag = field8Flag;
        this.excludedPackages = excludedPackages;
        this.callbackBinder = callbackBinder;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long zzkH() {
        return field3Long;
    }

    public long zzrw() {
        return field4Long;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }

    public boolean zzsw() {
        return field7Flag;
    }

    public boolean zzsh() {
        return field8Flag;
    }

    public List<String> getExcludedPackages() {
        return excludedPackages;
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
        SessionReadRequestCreator.writeToParcel(this, dest, flags);
    }
}
