package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.SensorRegistrationRequestCreator;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type SensorRegistrationRequest, which no registry serves at the version these
 * creators use: only the members that SensorRegistrationRequestCreator reads and writes, and the constructor it calls.
 */
public class SensorRegistrationRequest implements Parcelable {
    public static final Parcelable.Creator<SensorRegistrationRequest> CREATOR = new SensorRegistrationRequestCreator();

    private final int versionCode;
    private final DataSource dataSource;
    private final DataType dataType;
    private final IBinder listenerBinder;
    public final int zzaqj;
    public final int zzaqk;
    private final long field6Long;
    private final long field7Long;
    private final PendingIntent pendingIntent;
    private final long field9Long;
    private final int accuracyMode;
    private final List<LocationRequest> locationRequests;
    private final long field12Long;
    private final IBinder callbackBinder;
    private final String packageName;

    public SensorRegistrationRequest(int versionCode, DataSource dataSource, DataType dataType, IBinder listenerBinder, int field4Int, int field5Int, long field6Long, long field7Long, PendingIntent pendingIntent, long field9Long, int accuracyMode, ArrayList<LocationRequest> locationRequests, long field12Long, IBinder callbackBinder, String packageName) {
        this.versionCode = versionCode;
        this.dataSource = dataSource;
        this.dataType = dataType;
        this.listenerBinder = listenerBinder;
        this.zzaqj = field4Int;
        this.zzaqk = field5Int;
        this.field6Long = field6Long;
        this.field7Long = field7Long;
        this.pendingIntent = pendingIntent;
        this.field9Long = field9Long;
        this.accuracyMode = accuracyMode;
        this.locationRequests = locationRequests;
        this.field12Long = field12Long;
        this.callbackBinder = callbackBinder;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataType;
    }

    public IBinder zzst() {
        return listenerBinder;
    }

    public long zzrP() {
        return field6Long;
    }

    public long zzsq() {
        return field7Long;
    }

    public PendingIntent zzso() {
        return pendingIntent;
    }

    public long zzsp() {
        return field9Long;
    }

    public int getAccuracyMode() {
        return accuracyMode;
    }

    public List<LocationRequest> zzsr() {
        return locationRequests;
    }

    public long zzss() {
        return field12Long;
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
        SensorRegistrationRequestCreator.writeToParcel(this, dest, flags);
    }
}
