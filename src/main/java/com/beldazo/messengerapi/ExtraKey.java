package com.beldazo.messengerapi;

/**
 * Intent extras of the broadcasts between the hub and its modules.
 */
public enum ExtraKey {
    ACTION, BROADCASTID, SECRET_OLD, RESPONSE_TYPE, PKG, CHECK_HASH, MESSAGE;

    public String getKey() {
        return BroadcastConstants.PACKAGE_NAME + ".extra." + name();
    }
}
