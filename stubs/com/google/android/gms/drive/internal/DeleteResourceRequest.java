package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DeleteResourceRequestCreator;
import com.google.android.gms.drive.DriveId;

/**
 * Stand-in for the Play Services type DeleteResourceRequest, which no registry serves at the version these
 * creators use: only the members that DeleteResourceRequestCreator reads and writes, and the constructor it calls.
 */
public class DeleteResourceRequest implements Parcelable {
    public static final Parcelable.Creator<DeleteResourceRequest> CREATOR = new DeleteResourceRequestCreator();

    public final int mVersionCode;
    public final DriveId zzahP;

    public DeleteResourceRequest(int versionCode, DriveId zzahP) {
        this.mVersionCode = versionCode;
        this.zzahP = zzahP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DeleteResourceRequestCreator.writeToParcel(this, dest, flags);
    }
}
