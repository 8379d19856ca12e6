package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DailyTotalRequestCreator;
import com.google.android.gms.fitness.data.DataType;

/**
 * Stand-in for the Play Services type DailyTotalRequest, which no registry serves at the version these
 * creators use: only the members that DailyTotalRequestCreator reads and writes, and the constructor it calls.
 */
public class DailyTotalRequest implements Parcelable {
    public static final Parcelable.Creator<DailyTotalRequest> CREATOR = new DailyTotalRequestCreator();

    private final int version;
    private final IBinder callback;
    private final DataType type;
    private final String name;

    public DailyTotalRequest(int version, IBinder callback, DataType type, String name) {
        this.version = version;
        this.callback = callback;
        this.type = type;
        this.name = name;
    }

    public int getVersionCode() {
        return version;
    }

    public IBinder zzsc() {
        return callback;
    }

    public DataType getDataType() {
        return type;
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
        DailyTotalRequestCreator.writeDailyTotalRequest(this, dest, flags);
    }
}
