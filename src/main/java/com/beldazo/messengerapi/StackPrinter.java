package com.beldazo.messengerapi;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import com.beldazo.messengerapi.services.EventCollectorService;

/**
 * Task that walks the accessibility tree of the active window when it is run from the queue.
 */
public class StackPrinter extends TaskQueue.Task {

	@Override
	public void run() {
		printTree(EventCollectorService.getInstance().getRootInActiveWindow(), 0);
	}
	
	
	/**
	 * Appends a dump of info and all its descendants to builder, one block per node, each line
	 * prefixed by one dash per level. A null node appends nothing. info is recycled, so the caller
	 * must not use it afterwards.
	 */
	public static void appendTree(StringBuilder builder, AccessibilityNodeInfo info, int level) {
		if(info != null) {
			String prefix = "";
			for(int i = 0; i < level; i++)
				prefix += "-";
			
			// getBoundsInScreen fills a caller-supplied Rect instead of returning one.
			Rect rect = new Rect();
			info.getBoundsInScreen(rect);
			
			builder.append(
					String.format(".\n%sid: %s\n%stype: %s\n%shasChilds: %s\n%sisVisible: %s\n%sisClickable: %s\n%sisCheckable: %s\n%sisEditable: %s\n%sisFocusable: %s\n%sisLongClickable: %s\n%sisScrollable: %s\n%stext: %s\n%sContent Description: %s\n%sBounds: %s",
							prefix, info.getViewIdResourceName(),
							prefix, info.getClassName(),
							prefix, info.getChildCount() > 0 ? "true" : "false", 
							prefix, info.isVisibleToUser() ? "true" : "false",
							prefix, info.isClickable() ? "true" : "false",
							prefix, info.isCheckable() ? "true" : "false",
							prefix, info.isEditable() ? "true" : "false",
							prefix, info.isFocusable() ? "true" : "false",
							prefix, info.isLongClickable() ? "true" : "false",
							prefix, info.isScrollable() ? "true" : "false",
							prefix, info.getText() != null ? info.getText().toString() : "",
							prefix, info.getContentDescription() != null ? info.getContentDescription().toString() : "",
							prefix, rect.toString())
					);
			
			
			
			for(int i = 0; i < info.getChildCount(); i++) {
				AccessibilityNodeInfo child = info.getChild(i);
				appendTree(builder, child, level + 1);
			}
			
			// Recycling comes after the loop because getChildCount is read on every pass.
			info.recycle();
						
		}
		
	}
	
	/**
	 * Same traversal as appendTree. It recycles every node it visits, including the root passed
	 * in.
	 */
	public static void printTree(AccessibilityNodeInfo info, int level) {
		if(info != null) {
			for(int i = 0; i < info.getChildCount(); i++) {
				AccessibilityNodeInfo child = info.getChild(i);
				printTree(child, level + 1);
			}
			
			info.recycle();
						
		}
		
	}
}
