package com.google.android.gms.drive.metadata.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.CustomPropertyCreator;
import com.google.android.gms.drive.metadata.CustomPropertyKey;

/**
 * Stand-in for the Play Services type CustomProperty, which no registry serves at the version these
 * creators use: only the members that CustomPropertyCreator reads and writes, and the constructor it calls.
 */
public class CustomProperty implements Parcelable {
    public static final Parcelable.Creator<CustomProperty> CREATOR = new CustomPropertyCreator();

    public final int mVersionCode;
    public final CustomPropertyKey zzakk;
    public final String mValue;

    public CustomProperty(int versionCode, CustomPropertyKey zzakk, String value) {
        this.mVersionCode = versionCode;
        this.zzakk = zzakk;
        this.mValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CustomPropertyCreator.writeToParcel(this, dest, flags);
    }
}
