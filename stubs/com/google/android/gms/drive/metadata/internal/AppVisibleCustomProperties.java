package com.google.android.gms.drive.metadata.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.AppVisibleCustomPropertiesCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type AppVisibleCustomProperties, which no registry serves at the version these
 * creators use: only the members that AppVisibleCustomPropertiesCreator reads and writes, and the constructor it calls.
 */
public class AppVisibleCustomProperties implements Parcelable {
    public static final Parcelable.Creator<AppVisibleCustomProperties> CREATOR = new AppVisibleCustomPropertiesCreator();

    public final int mVersionCode;
    public final List<CustomProperty> zzaki;

    public AppVisibleCustomProperties(int versionCode, ArrayList<CustomProperty> zzaki) {
        this.mVersionCode = versionCode;
        this.zzaki = zzaki;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppVisibleCustomPropertiesCreator.writeToParcel(this, dest, flags);
    }
}
