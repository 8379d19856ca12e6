package com.beldazo.messengerapi;

/**
 * Answer to a module's access request. It travels as its ordinal.
 */
public enum AccessResult {
    GRANTED, DENIED
}
