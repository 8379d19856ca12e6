package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.SessionRegistrationRequestCreator;

/**
 * Stand-in for the Play Services type SessionRegistrationRequest, which no registry serves at the version these
 * creators use: only the members that SessionRegistrationRequestCreator reads and writes, and the constructor it calls.
 */
public class SessionRegistrationRequest implements Parcelable {
    public static final Parcelable.Creator<SessionRegistrationRequest> CREATOR = new SessionRegistrationRequestCreator();

    private final int versionCode;
    private final PendingIntent pendingIntent;
    private final IBinder callbackBinder;
    private final String packageName;
    private final int field4Int;

    public SessionRegistrationRequest(int versionCode, PendingIntent pendingIntent, IBinder callbackBinder, String packageName, int field4Int) {
        this.versionCode = versionCode;
        this.pendingIntent = pendingIntent;
        this.callbackBinder = callbackBinder;
        this.packageName = packageName;
        this.field4Int = field4Int;
    }

    public int getVersionCode() {
        return versionCode;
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

    public int zzsx() {
        return field4Int;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SessionRegistrationRequestCreator.writeToParcel(this, dest, flags);
    }
}
