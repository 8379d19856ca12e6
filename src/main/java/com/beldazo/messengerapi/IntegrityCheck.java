package com.beldazo.messengerapi;

public class IntegrityCheck {
    /** Whether the app runs under another package name than its own, i.e. was repackaged. */
    public static boolean isViolated() {
        return !BroadcastConstants.PACKAGE_NAME.equals(App.getInstance().getPackageName());
    }
}
