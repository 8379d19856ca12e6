package com.beldazo.messengerapi;

/**
 * Task whose run does nothing.
 */
public class EmptyTask extends TaskQueue.Task {

	@Override
	public void run() {
		
	}

}
