package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.DataTypeCreateRequestCreator;
import com.google.android.gms.fitness.data.Field;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type DataTypeCreateRequest, which no registry serves at the version these
 * creators use: only the members that DataTypeCreateRequestCreator reads and writes, and the constructor it calls.
 */
public class DataTypeCreateRequest implements Parcelable {
    public static final Parcelable.Creator<DataTypeCreateRequest> CREATOR = new DataTypeCreateRequestCreator();

    private final int versionCode;
    private final String name;
    private final List<Field> fields;
    private final IBinder callback;
    private final String packageName;

    public DataTypeCreateRequest(int versionCode, String name, ArrayList<Field> fields, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.name = name;
        this.fields = fields;
        this.callback = callback;
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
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
        DataTypeCreateRequestCreator.writeToParcel(this, dest, flags);
    }
}
