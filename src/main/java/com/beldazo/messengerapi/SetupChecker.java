package com.beldazo.messengerapi;

public class SetupChecker {
    /** Whether WhatsApp can be set up: it is installed. */
    public static boolean isAvailable() {
        return PackageUtils.isInstalled("com.whatsapp");
    }
}
