package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ChannelSendFileResponseCreator;

/**
 * Stand-in for the Play Services type ChannelSendFileResponse, which no registry serves at the version these
 * creators use: only the members that ChannelSendFileResponseCreator reads and writes, and the constructor it calls.
 */
public class ChannelSendFileResponse implements Parcelable {
    public static final Parcelable.Creator<ChannelSendFileResponse> CREATOR = new ChannelSendFileResponseCreator();

    public final int versionCode;
    public final int statusCode;

    public ChannelSendFileResponse(int versionCode, int statusCode) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChannelSendFileResponseCreator.writeChannelSendFileResponse(this, dest, flags);
    }
}
