package com.beldazo.messengerapi;

/**
 * Task whose run does nothing.
 */
public class EmptyTask extends TaskQueue.LooperThread {

	@Override
	public void submitAndRun() {
		
	}

}
