package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.UnsubscribeRequestCreator;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

/**
 * Stand-in for the Play Services type UnsubscribeRequest, which no registry serves at the version these
 * creators use: only the members that UnsubscribeRequestCreator reads and writes, and the constructor it calls.
 */
public class UnsubscribeRequest implements Parcelable {
    public static final Parcelable.Creator<UnsubscribeRequest> CREATOR = new UnsubscribeRequestCreator();

    private final int version;
    private final DataType type;
    private final DataSource source;
    private final IBinder callback;
    private final String name;

    public UnsubscribeRequest(int version, DataType type, DataSource source, IBinder callback, String name) {
        this.version = version;
        this.type = type;
        this.source = source;
        this.callback = callback;
        this.name = name;
    }

    public int getVersionCode() {
        return version;
    }

    public DataType getDataType() {
        return type;
    }

    public DataSource getDataSource() {
        return source;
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
        UnsubscribeRequestCreator.writeUnsubscribeRequest(this, dest, flags);
    }
}
