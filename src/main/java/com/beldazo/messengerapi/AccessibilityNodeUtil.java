package com.beldazo.messengerapi;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

public class AccessibilityNodeUtil {
    public static void recycleNode(AccessibilityNodeInfo node) {
        if (node != null) {
            node.recycle();
        }
    }

    public static void recycleNodes(List<AccessibilityNodeInfo> nodes) {
        if (nodes != null) {
            for (AccessibilityNodeInfo node : nodes) {
                recycleNode(node);
            }
        }
    }
}
