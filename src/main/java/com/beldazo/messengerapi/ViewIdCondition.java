package com.beldazo.messengerapi;

import android.view.accessibility.AccessibilityNodeInfo;

import com.beldazo.messengerapi.services.EventCollectorService;

import java.util.List;

/**
 * Condition, which waits until a visible view with the given id exists in the active
 * window
 */
public class ViewIdCondition extends TaskQueue.Condition
{
    /** Search id */
    private String viewId;

    /** Whether the view has to be clickable, defaults to false */
    private boolean clickable = false;

    /** Whether the view has to be editable, defaults to false */
    private boolean editable = false;

    /** Whether the view has to be enabled, defaults to false */
    private boolean enabled = false;

    /**
     * Construct and initialize the condition
     *
     * @param viewId search id
     */
    public ViewIdCondition(String viewId)
    {
        this.viewId = viewId;
    }

    /**
     * Sets the "clickable" flag to true
     *
     * @return this instance
     */
    public ViewIdCondition requireClickable()
    {
        this.clickable = true;
        return this;
    }

    /**
     * Allows to change the search id on the fly, useful for subclasses
     *
     * @param viewId the new search id
     */
    protected void setViewId(String viewId)
    {
        this.viewId = viewId;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isReady()
    {
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public boolean check(long elapsedTime, Object typeArgument)
    {
        AccessibilityNodeInfo root = EventCollectorService.waitForActiveRoot();

        boolean foundNode = false;

        if (root != null)
        {
            List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByViewId(viewId);

            foundNode = nodes.size() > 0 && nodes.get(0).isVisibleToUser() && (!clickable || nodes.get(0).isClickable()) &&
                    (!editable || nodes.get(0).isEditable()) && (!enabled || nodes.get(0).isEnabled());

            AccessibilityNodeUtil.recycleNodes(nodes);
            AccessibilityNodeUtil.recycleNode(root);
        }

        return foundNode;
    }
}
