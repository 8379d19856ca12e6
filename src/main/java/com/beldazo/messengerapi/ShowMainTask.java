package com.beldazo.messengerapi;

import com.beldazo.messengerapi.activities.MainActivity;

/**
 * Brings MainActivity to the front when reached in the queue.
 */
public class ShowMainTask extends TaskQueue.Task {

	@Override
	public void run() {
		App.bringActivityToFront(MainActivity.class);
	}

}
