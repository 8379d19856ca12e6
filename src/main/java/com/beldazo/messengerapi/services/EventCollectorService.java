package com.beldazo.messengerapi.services;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashSet;

/**
 * The accessibility service through which the automation reads and drives WhatsApp's window.
 */
public class EventCollectorService extends AccessibilityService {
    private static EventCollectorService instance = null;
    private static final MessageTracker tracker = new MessageTracker();

    public static EventCollectorService getInstance() {
        return instance;
    }

    public static boolean isRunning() {
        return instance != null;
    }

    public static MessageTracker getTracker() {
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    /** The root of the active window, waiting up to two seconds for one; null if none came. */
    public AccessibilityNodeInfo waitForRootNode() {
        for (int i = 0; i < 20; i++) {
            AccessibilityNodeInfo root = getRootInActiveWindow();
            if (root != null) {
                return root;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    /** waitForRootNode of the running service, or null while it does not run. */
    public static AccessibilityNodeInfo waitForActiveRoot() {
        EventCollectorService service = instance;
        return service == null ? null : service.waitForRootNode();
    }

    /** The conversations whose new messages were told to the modules. */
    public static class MessageTracker {
        private final HashSet<String> tracked = new HashSet<>();

        public synchronized void track(String idMessenger) {
            tracked.add(idMessenger);
        }
    }
}
