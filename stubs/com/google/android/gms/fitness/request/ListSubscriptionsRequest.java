package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ListSubscriptionsRequestCreator;
import com.google.android.gms.fitness.data.DataType;

/**
 * Stand-in for the Play Services type ListSubscriptionsRequest, which no registry serves at the version these
 * creators use: only the members that ListSubscriptionsRequestCreator reads and writes, and the constructor it calls.
 */
public class ListSubscriptionsRequest implements Parcelable {
    public static final Parcelable.Creator<ListSubscriptionsRequest> CREATOR = new ListSubscriptionsRequestCreator();

    private final int versionCode;
    private final DataType dataType;
    private final IBinder callbackBinder;
    private final String packageName;

    public ListSubscriptionsRequest(int versionCode, DataType dataType, IBinder callbackBinder, String packageName) {
        this.versionCode = versionCode;
        this.dataType = dataType;
        this.callbackBinder = callbackBinder;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public DataType getDataType() {
        return dataType;
    }

    public IBinder zzsc() {
        return callbackBinder;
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
        ListSubscriptionsRequestCreator.writeToParcel(this, dest, flags);
    }
}
