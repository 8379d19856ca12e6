package com.beldazo.messengerapi;

import android.content.Context;

import s.lib.core.sp;

/**
 * The app's preferences in one file, with the typed getters and setters of sp and their
 * PreferenceKey forms. Missing values read as false, 0 and "".
 */
public class PreferenceStore extends sp {

    private PreferenceStore(Context context, String name) {
        super(context, name);
    }

    public static PreferenceStore open(Context context, String name) {
        return new PreferenceStore(context, name);
    }

    public boolean getBoolean(PreferenceKey key) {
        return getBoolean(key.getKey());
    }

    public long getLong(PreferenceKey key) {
        return getLong(key.getKey());
    }

    public String getString(PreferenceKey key) {
        return getString(key.getKey());
    }

    public PreferenceStore putBoolean(PreferenceKey key, boolean value) {
        putBoolean(key.getKey(), value);
        return this;
    }

    public PreferenceStore putLong(PreferenceKey key, long value) {
        putLong(key.getKey(), value);
        return this;
    }

    public PreferenceStore put(PreferenceKey key, Object value) {
        return put(key.getKey(), value);
    }

    /** Stores a Boolean as boolean, a Long as long and anything else as its string form. */
    public PreferenceStore put(String key, Object value) {
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else {
            putString(key, String.valueOf(value));
        }
        return this;
    }
}
