package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ChannelImplCreator;

/**
 * Stand-in for the Play Services type ChannelImpl, which no registry serves at the version these
 * creators use: only the members that ChannelImplCreator reads and writes, and the constructor it calls.
 */
public class ChannelImpl implements Parcelable {
    public static final Parcelable.Creator<ChannelImpl> CREATOR = new ChannelImplCreator();

    public final int mVersionCode;
    private final String token;
    private final String nodeId;
    private final String path;

    public ChannelImpl(int versionCode, String token, String nodeId, String path) {
        this.mVersionCode = versionCode;
        this.token = token;
        this.nodeId = nodeId;
        this.path = path;
    }

    public String getToken() {
        return token;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChannelImplCreator.writeChannelImpl(this, dest, flags);
    }
}
