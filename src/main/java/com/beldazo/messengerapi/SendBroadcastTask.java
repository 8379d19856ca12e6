package com.beldazo.messengerapi;

/**
 * Sends the given broadcast when reached in the queue.
 */
public class SendBroadcastTask extends TaskQueue.Task {
	
	private BroadcastMessage broadcast;
	
	public SendBroadcastTask(BroadcastMessage bm) {
		broadcast = bm;
	}

	@Override
	public void run() {
		broadcast.send();
	}

}
