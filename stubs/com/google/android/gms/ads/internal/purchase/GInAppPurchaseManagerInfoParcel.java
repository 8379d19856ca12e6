package com.google.android.gms.ads.internal.purchase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.InAppPurchaseManagerInfoParcelCreator;

/**
 * Stand-in for the Play Services type GInAppPurchaseManagerInfoParcel, which no registry serves at the version these
 * creators use: only the members that InAppPurchaseManagerInfoParcelCreator reads and writes, and the constructor it calls.
 */
public class GInAppPurchaseManagerInfoParcel implements Parcelable {
    public static final Parcelable.Creator<GInAppPurchaseManagerInfoParcel> CREATOR = new InAppPurchaseManagerInfoParcelCreator();

    public final int versionCode;
    private final IBinder delegate;
    private final IBinder inAppRequestSender;
    private final IBinder queryRequestSender;
    private final IBinder inAppPurchaseDatabaseManager;

    public GInAppPurchaseManagerInfoParcel(int versionCode, IBinder delegate, IBinder inAppRequestSender, IBinder queryRequestSender, IBinder inAppPurchaseDatabaseManager) {
        this.versionCode = versionCode;
        this.delegate = delegate;
        this.inAppRequestSender = inAppRequestSender;
        this.queryRequestSender = queryRequestSender;
        this.inAppPurchaseDatabaseManager = inAppPurchaseDatabaseManager;
    }

    public IBinder zzfd() {
        return delegate;
    }

    public IBinder zzfe() {
        return inAppRequestSender;
    }

    public IBinder zzff() {
        return queryRequestSender;
    }

    public IBinder zzfc() {
        return inAppPurchaseDatabaseManager;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        InAppPurchaseManagerInfoParcelCreator.writeToParcel(this, dest, flags);
    }
}
