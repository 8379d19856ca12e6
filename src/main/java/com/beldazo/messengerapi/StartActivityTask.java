package com.beldazo.messengerapi;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

public class StartActivityTask extends TaskQueue.Task {

	private Intent intent = null;
	
	public StartActivityTask(Intent i) {
		intent = i;
	}
	
	/**
	 * Builds an explicit intent for the given package and class.
	 */
	public StartActivityTask(String pkg, String className) {
		intent = new Intent();
		intent.setComponent(new ComponentName(pkg, className));
	}
	
	public StartActivityTask(String pkg, String className, Bundle extras) {
		this(pkg, className);
		intent.putExtras(extras);
	}
	
	@Override
	public void run() {
		// Flags are added when the task runs, starting the activity in a fresh task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		App.getInstance().startActivity(intent);

	}

}
