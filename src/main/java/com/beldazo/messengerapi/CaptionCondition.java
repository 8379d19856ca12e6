package com.beldazo.messengerapi;

import android.view.accessibility.AccessibilityNodeInfo;

import com.beldazo.messengerapi.services.EventCollectorService;

import java.util.List;

/** Condition, which waits until a view with the given id exists in the active window, updates the caption */
public class CaptionCondition extends ViewIdCondition
{
    /** Id of the view, which is clicked if it is visible */
    private String openViewId;

    /** Id of the view to wait for */
    private String viewId;

    /** Caption to set */
    private String caption;

    /** True if the caption is already set */
    private boolean captionMatched = false;

    /** Media type */
    private MessageType mediaType;

    /**
     * Construct and initialize the condition
     *
     * @param mediaType media type
     * @param openViewId id of the view, which is clicked if it is visible
     * @param checkCaptionViewId id of the view to wait for
     * @param caption caption to set
     */
    public CaptionCondition(MessageType mediaType, String openViewId, String checkCaptionViewId, String caption)
    {
        super(checkCaptionViewId);
        this.viewId = checkCaptionViewId;
        this.openViewId = openViewId;
        this.caption = caption;
        this.captionMatched = caption.isEmpty();
        this.mediaType = mediaType;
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
        setViewId(openViewId);

        if (super.check(elapsedTime, typeArgument))
        {
            ClickByIdAction.byId(openViewId).execute();
        }

        setViewId(viewId);

        if (!this.captionMatched && caption != null && !caption.isEmpty())
        {
            AccessibilityNodeInfo root = EventCollectorService.waitForActiveRoot();

            if (root != null)
            {
                List<AccessibilityNodeInfo> captionNodes = root.findAccessibilityNodeInfosByViewId("com.whatsapp:id/caption");

                if (!captionNodes.isEmpty())
                {
                    // 1) Most basic case: there is a caption and it is already set
                    if (captionNodes.get(0).getText() != null && captionNodes.get(0).getText().toString().equals(caption))
                    {
                        captionMatched = true;
                    }
                    else // situation: there is no caption or it is not matching the given one
                    {
                        if (mediaType == MessageType.VIDEO)
                        {
                            FocusByIdAction.byId("com.whatsapp:id/caption").execute();
                            ClickByIdAction.byId("com.whatsapp:id/caption").execute();
                        }

                        SetTextAction.byIdWithText("com.whatsapp:id/caption", caption).execute();
                    }
                }

                AccessibilityNodeUtil.recycleNodes(captionNodes);
                AccessibilityNodeUtil.recycleNode(root);
            }
        }

        return captionMatched && super.check(elapsedTime, typeArgument);
    }
}
