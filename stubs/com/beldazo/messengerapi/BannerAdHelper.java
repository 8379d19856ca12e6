package com.beldazo.messengerapi;

import android.app.Activity;

/**
 * Stand-in for the ad banner: no ad network can be had here, so the banner's place stays empty.
 */
public class BannerAdHelper {
    public BannerAdHelper(Activity activity) {
    }

    public BannerAdHelper setCloseCallback(Runnable callback) {
        return this;
    }

    public void showById(int viewId) {
    }

    public void pause() {
    }

    public void resume() {
    }
}
