package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.SensorUnregistrationRequestCreator;

/**
 * Stand-in for the Play Services type SensorUnregistrationRequest, which no registry serves at the version these
 * creators use: only the members that SensorUnregistrationRequestCreator reads and writes, and the constructor it calls.
 */
public class SensorUnregistrationRequest implements Parcelable {
    public static final Parcelable.Creator<SensorUnregistrationRequest> CREATOR = new SensorUnregistrationRequestCreator();

    private final int versionCode;
    private final IBinder listenerBinder;
    private final PendingIntent pendingIntent;
    private final IBinder callbackBinder;
    private final String packageName;

    public SensorUnregistrationRequest(int versionCode, IBinder listenerBinder, PendingIntent pendingIntent, IBinder callbackBinder, String packageName) {
        this.versionCode = versionCode;
        this.listenerBinder = listenerBinder;
        this.pendingIntent = pendingIntent;
        this.callbackBinder = callbackBinder;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public IBinder zzst() {
        return listenerBinder;
    }

    public PendingIntent zzso() {
        return pendingIntent;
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
        SensorUnregistrationRequestCreator.writeToParcel(this, dest, flags);
    }
}
