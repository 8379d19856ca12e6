package stubs.whatsapp;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a view of WhatsApp's window, which can't be had here: a visible accessibility node
 * with WhatsApp's view id and text, its child views, and the actions done on it. Like WhatsApp's
 * fields it takes the text that is set on it.
 */
public class WhatsAppNode extends AccessibilityNodeInfo {
    private final ArrayList<WhatsAppNode> children = new ArrayList<>();
    public final ArrayList<Integer> performed = new ArrayList<>();

    public WhatsAppNode(String viewId, CharSequence text) {
        setViewIdResourceName(viewId);
        setText(text);
        setVisibleToUser(true);
        setEnabled(true);
    }

    /** Adds a child view; returns it. */
    public WhatsAppNode add(WhatsAppNode child) {
        children.add(child);
        return child;
    }

    @Override
    public int getChildCount() {
        return children.size();
    }

    @Override
    public AccessibilityNodeInfo getChild(int index) {
        return children.get(index);
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String viewId) {
        List<AccessibilityNodeInfo> found = new ArrayList<>();
        if (viewId.equals(getViewIdResourceName())) {
            found.add(this);
        }
        for (WhatsAppNode child : children) {
            found.addAll(child.findAccessibilityNodeInfosByViewId(viewId));
        }
        return found;
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
        List<AccessibilityNodeInfo> found = new ArrayList<>();
        if (getText() != null && getText().toString().contains(text)) {
            found.add(this);
        }
        for (WhatsAppNode child : children) {
            found.addAll(child.findAccessibilityNodeInfosByText(text));
        }
        return found;
    }

    @Override
    public boolean performAction(int action) {
        return performAction(action, null);
    }

    @Override
    public boolean performAction(int action, Bundle arguments) {
        performed.add(action);
        if (action == ACTION_SET_TEXT) {
            setText(arguments.getCharSequence(ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
        }
        return true;
    }

    /** The window's views stay valid for as long as it is shown. */
    @Override
    public void recycle() {
    }
}
