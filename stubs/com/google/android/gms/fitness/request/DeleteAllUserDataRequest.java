package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DeleteAllUserDataRequestCreator;

/**
 * Stand-in for the Play Services type DeleteAllUserDataRequest, which no registry serves at the version these
 * creators use: only the members that DeleteAllUserDataRequestCreator reads and writes, and the constructor it calls.
 */
public class DeleteAllUserDataRequest implements Parcelable {
    public static final Parcelable.Creator<DeleteAllUserDataRequest> CREATOR = new DeleteAllUserDataRequestCreator();

    private final int versionCode;
    private final IBinder callback;
    private final String packageName;

    public DeleteAllUserDataRequest(int versionCode, IBinder callback, String packageName) {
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
        DeleteAllUserDataRequestCreator.writeToParcel(this, dest, flags);
    }
}
