package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.CloseContentsRequestCreator;
import com.google.android.gms.drive.Contents;

/**
 * Stand-in for the Play Services type CloseContentsRequest, which no registry serves at the version these
 * creators use: only the members that CloseContentsRequestCreator reads and writes, and the constructor it calls.
 */
public class CloseContentsRequest implements Parcelable {
    public static final Parcelable.Creator<CloseContentsRequest> CREATOR = new CloseContentsRequestCreator();

    public final int mVersionCode;
    public final Contents zzahR;
    public final Boolean zzahV;
    public final int zzahT;

    public CloseContentsRequest(int versionCode, Contents zzahR, Boolean zzahV, int zzahT) {
        this.mVersionCode = versionCode;
        this.zzahR = zzahR;
        this.zzahV = zzahV;
        this.zzahT = zzahT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CloseContentsRequestCreator.writeToParcel(this, dest, flags);
    }
}
