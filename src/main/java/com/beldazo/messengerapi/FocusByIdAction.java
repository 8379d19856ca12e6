package com.beldazo.messengerapi;

import android.view.accessibility.AccessibilityNodeInfo;

public class FocusByIdAction extends AccessibilityAction {

	private FocusByIdAction(SearchMode searchMode, String idOrText, int timeoutInSeconds) {
		super(searchMode, idOrText, timeoutInSeconds);
	}

	public static FocusByIdAction byId(String idToFocus) {
		return new FocusByIdAction(SearchMode.ID, idToFocus, 0);
	}

	@Override
	public void onNodeFound(AccessibilityNodeInfo nodeInfo) {
		nodeInfo.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
	}
}
