package com.beldazo.messengerapi;

import android.view.accessibility.AccessibilityNodeInfo;

import com.beldazo.messengerapi.services.EventCollectorService;

import java.util.List;

/**
 * An action on a view of the active window, found by its view id or its text.
 */
public abstract class AccessibilityAction {

    public enum SearchMode {
        ID, TEXT
    }

    private final SearchMode searchMode;
    private final String idOrText;
    private final int timeoutInSeconds;

    protected AccessibilityAction(SearchMode searchMode, String idOrText, int timeoutInSeconds) {
        this.searchMode = searchMode;
        this.idOrText = idOrText;
        this.timeoutInSeconds = timeoutInSeconds;
    }

    /** Acts on the node that was found. */
    public abstract void onNodeFound(AccessibilityNodeInfo nodeInfo);

    /** Looks for the node until it is found or the timeout has passed, and acts on it. */
    public void execute() {
        long deadline = System.currentTimeMillis() + timeoutInSeconds * 1000L;
        boolean found = false;
        do {
            AccessibilityNodeInfo root = EventCollectorService.waitForActiveRoot();
            if (root != null) {
                List<AccessibilityNodeInfo> nodes = searchMode == SearchMode.ID
                        ? root.findAccessibilityNodeInfosByViewId(idOrText)
                        : root.findAccessibilityNodeInfosByText(idOrText);
                found = !nodes.isEmpty();
                if (found) {
                    onNodeFound(nodes.get(0));
                }
                AccessibilityNodeUtil.recycleNodes(nodes);
                AccessibilityNodeUtil.recycleNode(root);
            }
        } while (!found && System.currentTimeMillis() < deadline);
    }
}
