package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ChannelEventParcelableCreator;

/**
 * Stand-in for the Play Services type ChannelEventParcelable, which no registry serves at the version these
 * creators use: only the members that ChannelEventParcelableCreator reads and writes, and the constructor it calls.
 */
public class ChannelEventParcelable implements Parcelable {
    public static final Parcelable.Creator<ChannelEventParcelable> CREATOR = new ChannelEventParcelableCreator();

    public final int mVersionCode;
    public final ChannelImpl zzaZR;
    public final int type;
    public final int zzaZP;
    public final int zzaZQ;

    public ChannelEventParcelable(int versionCode, ChannelImpl channel, int type, int firstCode, int secondCode) {
        this.mVersionCode = versionCode;
        this.zzaZR = channel;
        this.type = type;
        this.zzaZP = firstCode;
        this.zzaZQ = secondCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChannelEventParcelableCreator.writeChannelEvent(this, dest, flags);
    }
}
