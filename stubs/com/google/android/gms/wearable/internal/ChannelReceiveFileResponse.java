package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ChannelReceiveFileResponseCreator;

/**
 * Stand-in for the Play Services type ChannelReceiveFileResponse, which no registry serves at the version these
 * creators use: only the members that ChannelReceiveFileResponseCreator reads and writes, and the constructor it calls.
 */
public class ChannelReceiveFileResponse implements Parcelable {
    public static final Parcelable.Creator<ChannelReceiveFileResponse> CREATOR = new ChannelReceiveFileResponseCreator();

    public final int versionCode;
    public final int statusCode;

    public ChannelReceiveFileResponse(int versionCode, int statusCode) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChannelReceiveFileResponseCreator.writeChannelReceiveFileResponse(this, dest, flags);
    }
}
