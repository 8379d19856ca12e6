package com.beldazo.messengerapi;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;

import com.beldazo.messengerapi.services.EventCollectorService;

public class GoHomeTask extends TaskQueue.Task {

	@Override
	public void run() {
		// Launches the stored home component directly. On a SecurityException it falls back to the
		// global Home action and then a plain launcher intent.
		try {
			App.getInstance().startActivity(new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
									.addCategory(Intent.CATEGORY_HOME)
										.setComponent(App.getHomeComponent()));
		} catch(SecurityException e) {
			EventCollectorService.getInstance().performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME);
			try {
			App.getInstance().startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} catch(Exception e2) {
				// Failures of the fallback are only reported, never rethrown.
				ExceptionReporter.reportException(e2);
			}
		}
		
	}

}
