package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.SessionStartRequestCreator;
import com.google.android.gms.fitness.data.Session;

/**
 * Stand-in for the Play Services type SessionStartRequest, which no registry serves at the version these
 * creators use: only the members that SessionStartRequestCreator reads and writes, and the constructor it calls.
 */
public class SessionStartRequest implements Parcelable {
    public static final Parcelable.Creator<SessionStartRequest> CREATOR = new SessionStartRequestCreator();

    private final int versionCode;
    private final Session session;
    private final IBinder callbackBinder;
    private final String packageName;

    public SessionStartRequest(int versionCode, Session session, IBinder callbackBinder, String packageName) {
        this.versionCode = versionCode;
        this.session = session;
        this.callbackBinder = callbackBinder;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public Session getSession() {
        return session;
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
        SessionStartRequestCreator.writeToParcel(this, dest, flags);
    }
}
