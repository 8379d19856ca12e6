package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.GetSyncInfoRequestCreator;

/**
 * Stand-in for the Play Services type GetSyncInfoRequest, which no registry serves at the version these
 * creators use: only the members that GetSyncInfoRequestCreator reads and writes, and the constructor it calls.
 */
public class GetSyncInfoRequest implements Parcelable {
    public static final Parcelable.Creator<GetSyncInfoRequest> CREATOR = new GetSyncInfoRequestCreator();

    private final int versionCode;
    private final IBinder callback;
    private final String packageName;

    public GetSyncInfoRequest(int versionCode, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.callback = callback;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public IBinder zzsc() {
        return callback;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GetSyncInfoRequestCreator.writeToParcel(this, dest, flags);
    }
}
