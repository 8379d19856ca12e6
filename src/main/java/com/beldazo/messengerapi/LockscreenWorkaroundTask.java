package com.beldazo.messengerapi;

import android.accessibilityservice.AccessibilityService;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import com.beldazo.messengerapi.services.EventCollectorService;
import com.beldazo.messengerapi.services.WorkingIndicatorService;

import java.util.List;

/**
 * Starts the indicator. If the pref is set on Lollipop or later, it opens quick settings and
 * clicks the settings button.
 */
public class LockscreenWorkaroundTask extends TaskQueue.Task {

	@Override
	public void run() {
		WorkingIndicatorService.startIndicator();
		if(App.getPrefs().getBoolean("lockscreen_workaround")
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			EventCollectorService.getInstance().performGlobalAction(AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS);
			try {
				// Gives the quick settings panel time to open before the root node is read.
				Thread.sleep(500);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			
			EventCollectorService service = EventCollectorService.getInstance();
			if(service != null) {
				AccessibilityNodeInfo rootNode = service.waitForRootNode();
				if(rootNode != null) {
					List<AccessibilityNodeInfo> list = rootNode.findAccessibilityNodeInfosByViewId("com.android.systemui:id/settings_button");
					if(!list.isEmpty()) {
						list.get(0).performAction(AccessibilityNodeInfo.ACTION_CLICK);
					} 
					
					// The found nodes and the root are recycled whether or not a click happened.
					AccessibilityNodeUtil.recycleNodes(list);
					
					AccessibilityNodeUtil.recycleNode(rootNode);
				}
			}
		}

	}

}
