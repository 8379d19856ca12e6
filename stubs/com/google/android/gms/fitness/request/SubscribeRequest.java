package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.SubscribeRequestCreator;
import com.google.android.gms.fitness.data.Subscription;

/**
 * Stand-in for the Play Services type SubscribeRequest, which no registry serves at the version these
 * creators use: only the members that SubscribeRequestCreator reads and writes, and the constructor it calls.
 */
public class SubscribeRequest implements Parcelable {
    public static final Parcelable.Creator<SubscribeRequest> CREATOR = new SubscribeRequestCreator();

    private final int version;
    private final Subscription subscription;
    private final boolean flag;
    private final IBinder callback;
    private final String name;

    public SubscribeRequest(int version, Subscription subscription, boolean flag, IBinder callback, String name) {
        this.version = version;
        this.subscription = subscription;
        this.flag = flag;
        this.callback = callback;
        this.name = name;
    }

    public int getVersionCode() {
        return version;
    }

    public Subscription zzsz() {
        return subscription;
    }

    public boolean zzsA() {
        return flag;
    }

    public IBinder zzsc() {
        return callback;
    }

    public String getPackageName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SubscribeRequestCreator.writeSubscribeRequest(this, dest, flags);
    }
}
