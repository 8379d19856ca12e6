package com.beldazo.messengerapi;

import static org.junit.Assert.fail;

import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;

/** Waits for background threads and tasks of the app, running the main looper meanwhile. */
class Waits {
    static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            if (condition.call()) {
                return;
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        fail("timed out");
    }

    /** Lets whatever the app started run to its end. */
    static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }
}
