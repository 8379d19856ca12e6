package com.google.android.gms.drive.metadata.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.MetadataBundleCreator;

/**
 * Stand-in for the Play Services type MetadataBundle, which no registry serves at the version these
 * creators use: only the members that MetadataBundleCreator reads and writes, and the constructor it calls.
 */
public class MetadataBundle implements Parcelable {
    public static final Parcelable.Creator<MetadataBundle> CREATOR = new MetadataBundleCreator();

    public final int mVersionCode;
    public final Bundle zzakm;

    public MetadataBundle(int versionCode, Bundle zzakm) {
        this.mVersionCode = versionCode;
        this.zzakm = zzakm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MetadataBundleCreator.writeToParcel(this, dest, flags);
    }
}
