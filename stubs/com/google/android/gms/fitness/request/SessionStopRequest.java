package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.SessionStopRequestCreator;

/**
 * Stand-in for the Play Services type SessionStopRequest, which no registry serves at the version these
 * creators use: only the members that SessionStopRequestCreator reads and writes, and the constructor it calls.
 */
public class SessionStopRequest implements Parcelable {
    public static final Parcelable.Creator<SessionStopRequest> CREATOR = new SessionStopRequestCreator();

    private final int versionCode;
    private final String name;
    private final String identifier;
    private final IBinder callbackBinder;
    private final String packageName;

    public SessionStopRequest(int versionCode, String name, String identifier, IBinder callbackBinder, String packageName) {
        this.versionCode = versionCode;
        this.name = name;
        this.identifier = identifier;
        this.callbackBinder = callbackBinder;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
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
        SessionStopRequestCreator.writeToParcel(this, dest, flags);
    }
}
