package com.beldazo.messengerapi;

import com.beldazo.messengerapi.activities.MainActivity;

/**
 * Brings MainActivity to the front when reached in the queue.
 */
public class ShowMainTask extends TaskQueue.LooperThread {

	@Override
	public void submitAndRun() {
		App.bringActivityToFront(MainActivity.class);
	}

}
