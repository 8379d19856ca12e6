package com.beldazo.messengerapi;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Replaces a field's text. Below Lollipop it uses the clipboard and a paste, otherwise
 * ACTION_SET_TEXT.
 */
public class SetTextAction extends AccessibilityAction {

	String text;
	private SetTextAction(SearchMode searchMode, String idOrText, int timeoutInSeconds, String text) {
		super(searchMode, idOrText, timeoutInSeconds);
		this.text = text;
	}

	public static SetTextAction byIdWithText(String idToClick, String text) {
		return new SetTextAction(SearchMode.ID, idToClick, 0, text);
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onNodeFound(AccessibilityNodeInfo nodeInfo) {
		CharSequence cs = nodeInfo.getText();
		
		if(cs != null) {// select the existing text so it gets replaced
			Bundle selectBundle = new Bundle();
			// Selects 0 to cs.length(), so "abc" selects 0..3 and the new text overwrites all of
			// it.
			selectBundle.putInt(  
				    AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, 0);  
			selectBundle.putInt(  
				    AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, cs.length());  
			nodeInfo.performAction(AccessibilityNodeInfo.ACTION_SET_SELECTION, selectBundle); 
		}
		
		// ACTION_SET_TEXT exists only from Lollipop on, so older versions go through the
		// clipboard.
		if(Build.VERSION.SDK_INT <  Build.VERSION_CODES.LOLLIPOP) {
			ClipboardManager clipboard = (ClipboardManager) 
		        App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("label", text);
			clipboard.setPrimaryClip(clip);
			
			try {
				// Short pause after setting the clipboard, before the paste is scheduled.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			// The delayed paste works on its own obtained copy and recycles it, so it does not
			// depend on nodeInfo staying valid.
			final AccessibilityNodeInfo copy = AccessibilityNodeInfo.obtain(nodeInfo);
			App.postDelayed(new Runnable() {

				@Override
				public void run() {
					copy.performAction(AccessibilityNodeInfo.ACTION_PASTE);
					copy.recycle();
				}
				
			}, 250);
		} else {
			
			Bundle arguments = new Bundle();
			arguments.putString(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
			        text);
			nodeInfo.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
		}
		
	}
}
