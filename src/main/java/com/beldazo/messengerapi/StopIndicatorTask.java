package com.beldazo.messengerapi;

import com.beldazo.messengerapi.services.WorkingIndicatorService;

/**
 * Queued step that hides the working indicator once the queue reaches it.
 */
public class StopIndicatorTask extends TaskQueue.Task {

	@Override
	public void run() {
		WorkingIndicatorService.stopIndicator();
	}

}
