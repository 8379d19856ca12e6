package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Google Analytics tracker: the analytics service can't be had here, so a hit is
 * only written to the log.
 */
public class Tracker {
    public void setScreenName(String screenName) {
        Log.d("Tracker", "screen " + screenName);
    }

    public void send(Map<String, String> hit) {
        Log.d("Tracker", "hit " + hit);
    }
}
