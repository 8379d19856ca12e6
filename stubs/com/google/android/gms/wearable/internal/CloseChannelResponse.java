package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.CloseChannelResponseCreator;

/**
 * Stand-in for the Play Services type CloseChannelResponse, which no registry serves at the version these
 * creators use: only the members that CloseChannelResponseCreator reads and writes, and the constructor it calls.
 */
public class CloseChannelResponse implements Parcelable {
    public static final Parcelable.Creator<CloseChannelResponse> CREATOR = new CloseChannelResponseCreator();

    public final int versionCode;
    public final int statusCode;

    public CloseChannelResponse(int versionCode, int statusCode) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CloseChannelResponseCreator.writeCloseChannelResponse(this, dest, flags);
    }
}
