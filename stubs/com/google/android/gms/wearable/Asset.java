package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.beldazo.messengerapi.AssetCreator;

/**
 * Stand-in for the Play Services type Asset, which no registry serves at the version these
 * creators use: only the members that AssetCreator reads and writes, and the constructor it calls.
 */
public class Asset implements Parcelable {
    public static final Parcelable.Creator<Asset> CREATOR = new AssetCreator();

    public final int mVersionCode;
    private final byte[] data;
    private final String digest;
    public final ParcelFileDescriptor zzaYL;
    public final Uri uri;

    public Asset(int versionCode, byte[] data, String digest, ParcelFileDescriptor fileDescriptor, Uri uri) {
        this.mVersionCode = versionCode;
        this.data = data;
        this.digest = digest;
        this.zzaYL = fileDescriptor;
        this.uri = uri;
    }

    public byte[] getData() {
        return data;
    }

    public String getDigest() {
        return digest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AssetCreator.writeAsset(this, dest, flags);
    }
}
