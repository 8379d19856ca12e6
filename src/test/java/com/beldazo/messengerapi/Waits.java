package com.beldazo.messengerapi;

import static org.junit.Assert.fail;

import android.os.AsyncTask;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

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

    /**
     * Called when a test ends: waits until no AsyncTask runs, no other thread runs the app's code
     * and the main looper is idle, so that no work of this test reaches the next one.
     */
    static void backgroundWorkEnded() throws Exception {
        final ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        until(() -> tasks.getActiveCount() == 0 && !appCodeRunsElsewhere() && ShadowLooper.shadowMainLooper().isIdle());
    }

    private static boolean appCodeRunsElsewhere() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() != Thread.currentThread()) {
                for (StackTraceElement frame : thread.getValue()) {
                    if (frame.getClassName().startsWith("com.beldazo.messengerapi.") || frame.getClassName().startsWith("s.lib.core.")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
