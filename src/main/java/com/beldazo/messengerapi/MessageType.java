package com.beldazo.messengerapi;

/**
 * Types of messages. A type is stored and sent as its ordinal, so new ones go at the end.
 */
public enum MessageType {
    TEXT, IMAGE, VIDEO, AUDIO, LOCATION, CONTACT, UNKNOWN;

    /** The type with that ordinal. */
    public static MessageType fromInt(int ordinal) {
        return values()[ordinal];
    }
}
