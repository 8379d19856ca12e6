package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.PutDataRequestCreator;

/**
 * Stand-in for the Play Services type PutDataRequest, which no registry serves at the version these
 * creators use: only the members that PutDataRequestCreator reads and writes, and the constructor it calls.
 */
public class PutDataRequest implements Parcelable {
    public static final Parcelable.Creator<PutDataRequest> CREATOR = new PutDataRequestCreator();

    public final int mVersionCode;
    private final Uri uri;
    private final Bundle bundle;
    private final byte[] data;

    public PutDataRequest(int versionCode, Uri uri, Bundle bundle, byte[] data) {
        this.mVersionCode = versionCode;
        this.uri = uri;
        this.bundle = bundle;
        this.data = data;
    }

    public Uri getUri() {
        return uri;
    }

    public Bundle zzCr() {
        return bundle;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PutDataRequestCreator.writePutDataRequest(this, dest, flags);
    }
}
