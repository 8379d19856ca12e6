package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.CreateContentsRequestCreator;

/**
 * Stand-in for the Play Services type CreateContentsRequest, which no registry serves at the version these
 * creators use: only the members that CreateContentsRequestCreator reads and writes, and the constructor it calls.
 */
public class CreateContentsRequest implements Parcelable {
    public static final Parcelable.Creator<CreateContentsRequest> CREATOR = new CreateContentsRequestCreator();

    public final int mVersionCode;
    public final int zzagr;

    public CreateContentsRequest(int versionCode, int zzagr) {
        this.mVersionCode = versionCode;
        this.zzagr = zzagr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CreateContentsRequestCreator.writeToParcel(this, dest, flags);
    }
}
