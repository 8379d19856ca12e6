package com.beldazo.messengerapi;

import android.view.accessibility.AccessibilityNodeInfo;

public class ClickByIdAction extends AccessibilityAction {

	protected ClickByIdAction(SearchMode searchMode, String idOrText, int timeoutInSeconds) {
		super(searchMode, idOrText, timeoutInSeconds);
	}

	/**
	 * Matches by view id with a timeout of zero seconds.
	 */
	public static ClickByIdAction byId(String idToClick) {
		return new ClickByIdAction(SearchMode.ID, idToClick, 0);
	}
	
	@Override
	public void onNodeFound(AccessibilityNodeInfo nodeInfo) {
		nodeInfo.performAction(AccessibilityNodeInfo.ACTION_CLICK);
		
	}

}
