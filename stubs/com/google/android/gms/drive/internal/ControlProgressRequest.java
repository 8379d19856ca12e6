package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ControlProgressRequestCreator;
import com.google.android.gms.drive.DriveId;

/**
 * Stand-in for the Play Services type ControlProgressRequest, which no registry serves at the version these
 * creators use: only the members that ControlProgressRequestCreator reads and writes, and the constructor it calls.
 */
public class ControlProgressRequest implements Parcelable {
    public static final Parcelable.Creator<ControlProgressRequest> CREATOR = new ControlProgressRequestCreator();

    public final int mVersionCode;
    public final int zzahW;
    public final int zzahX;
    public final DriveId zzags;

    public ControlProgressRequest(int versionCode, int zzahW, int zzahX, DriveId zzags) {
        this.mVersionCode = versionCode;
        this.zzahW = zzahW;
        this.zzahX = zzahX;
        this.zzags = zzags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ControlProgressRequestCreator.writeToParcel(this, dest, flags);
    }
}
