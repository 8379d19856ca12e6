package com.beldazo.messengerapi;

public class BroadcastConstants {
    /** The hub's application id. */
    public static final String PACKAGE_NAME = "com.beldazo.messengerapi";

    /** The package that modules send their requests to: the hub itself. */
    public static final String MESSENGER_PACKAGE = PACKAGE_NAME;

    /** Action of every broadcast between the hub and its modules. */
    public static final String BROADCAST_ACTION = PACKAGE_NAME + ".INTERACTION";
}
