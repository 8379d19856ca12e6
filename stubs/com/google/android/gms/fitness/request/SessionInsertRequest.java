package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.SessionInsertRequestCreator;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type SessionInsertRequest, which no registry serves at the version these
 * creators use: only the members that SessionInsertRequestCreator reads and writes, and the constructor it calls.
 */
public class SessionInsertRequest implements Parcelable {
    public static final Parcelable.Creator<SessionInsertRequest> CREATOR = new SessionInsertRequestCreator();

    private final int versionCode;
    private final Session session;
    private final List<DataSet> dataSets;
    private final List<DataPoint> aggregateDataPoints;
    private final IBinder callbackBinder;
    private final String packageName;

    public SessionInsertRequest(int versionCode, Session session, ArrayList<DataSet> dataSets, ArrayList<DataPoint> aggregateDataPoints, IBinder callbackBinder, String packageName) {
        this.versionCode = versionCode;
        this.session = session;
        this.dataSets = dataSets;
        this.aggregateDataPoints = aggregateDataPoints;
        this.callbackBinder = callbackBinder;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public Session getSession() {
        return session;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public List<DataPoint> getAggregateDataPoints() {
        return aggregateDataPoints;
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
        SessionInsertRequestCreator.writeToParcel(this, dest, flags);
    }
}
