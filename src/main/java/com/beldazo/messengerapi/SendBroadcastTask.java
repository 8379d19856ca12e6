package com.beldazo.messengerapi;

/**
 * Sends the given broadcast when reached in the queue.
 */
public class SendBroadcastTask extends TaskQueue.LooperThread {
	
	private BroadcastMessage broadcast;
	
	public SendBroadcastTask(BroadcastMessage bm) {
		broadcast = bm;
	}

	@Override
	public void submitAndRun() {
		broadcast.send();
	}

}
