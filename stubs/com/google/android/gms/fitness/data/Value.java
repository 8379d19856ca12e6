package com.google.android.gms.fitness.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ValueCreator;

/**
 * Stand-in for the Play Services type Value, which no registry serves at the version these
 * creators use: only the members that ValueCreator reads and writes, and the constructor it calls.
 */
public class Value implements Parcelable {
    public static final Parcelable.Creator<Value> CREATOR = new ValueCreator();

    private final int version;
    private final int format;
    private final boolean isSet;
    private final float floatValue;
    private final String stringValue;
    private final Bundle bundleValue;
    private final int[] intArrayValue;
    private final float[] floatArrayValue;

    public Value(int version, int format, boolean isSet, float floatValue, String stringValue, Bundle bundleValue, int[] intArrayValue, float[] floatArrayValue) {
        this.version = version;
        this.format = format;
        this.isSet = isSet;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.bundleValue = bundleValue;
        this.intArrayValue = intArrayValue;
        this.floatArrayValue = floatArrayValue;
    }

    public int getVersionCode() {
        return version;
    }

    public int getFormat() {
        return format;
    }

    public boolean isSet() {
        return isSet;
    }

    public float zzrM() {
        return floatValue;
    }

    public String zzrU() {
        return stringValue;
    }

    public Bundle zzrV() {
        return bundleValue;
    }

    public int[] zzrW() {
        return intArrayValue;
    }

    public float[] zzrX() {
        return floatArrayValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ValueCreator.writeValue(this, dest, flags);
    }
}
