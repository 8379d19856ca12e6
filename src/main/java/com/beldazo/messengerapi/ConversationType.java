package com.beldazo.messengerapi;

/**
 * Appending constants at the end leaves the existing ordinals unchanged.
 */
public enum ConversationType {
    NORMAL, GROUP, BROADCAST
}
