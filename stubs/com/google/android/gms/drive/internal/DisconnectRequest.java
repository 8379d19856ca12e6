package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DisconnectRequestCreator;

/**
 * Stand-in for the Play Services type DisconnectRequest, which no registry serves at the version these
 * creators use: only the members that DisconnectRequestCreator reads and writes, and the constructor it calls.
 */
public class DisconnectRequest implements Parcelable {
    public static final Parcelable.Creator<DisconnectRequest> CREATOR = new DisconnectRequestCreator();

    public final int mVersionCode;

    public DisconnectRequest(int versionCode) {
        this.mVersionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DisconnectRequestCreator.writeToParcel(this, dest, flags);
    }
}
