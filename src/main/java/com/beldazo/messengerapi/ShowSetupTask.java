package com.beldazo.messengerapi;

import com.beldazo.messengerapi.activities.SetupActivity;

/**
 * Brings SetupActivity to the front when reached in the queue.
 */
public class ShowSetupTask extends TaskQueue.Task {

	@Override
	public void run() {
		App.bringActivityToFront(SetupActivity.class);
	}

}
