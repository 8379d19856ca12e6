package com.beldazo.messengerapi;

import android.content.Intent;

public class IntentFormatter {
    /** The intent and its extras as one line, for logs. */
    public static String format(Intent intent) {
        return intent + " extras " + intent.getExtras();
    }
}
