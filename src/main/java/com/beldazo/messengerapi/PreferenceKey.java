package com.beldazo.messengerapi;

/**
 * Keys of the protocol's own preferences. They are stored under their upper-case names, so they
 * never meet the lower-case keys ("setup", "developer", ...) that the screens use in the same file.
 */
public enum PreferenceKey {
    SETUP, SECRET, SECRET_REQUEST_ID, LAST_BROADCAST_ID, ENABLED, WAITING_FOR_SECRET;

    public String getKey() {
        return name();
    }
}
