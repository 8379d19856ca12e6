package com.beldazo.messengerapi;

import com.beldazo.messengerapi.api.Message;
import com.beldazo.messengerapi.services.EventCollectorService;

public class NotifyMessageTask extends TaskQueue.Task {

	private Message message = null;
	public NotifyMessageTask(Message msg) {
		message = msg;
	}

	@Override
	public void run() {

		// message must be non-null, since it is only dereferenced when the task runs. Notification
		// happens before the id is tracked.
		MessengerNotifier.notifyNewMessages(Messenger.fromFlag(message.getMessenger()), message.getIdMessenger(), message, true);
		EventCollectorService.getTracker().track(message.getIdMessenger());
	}

}
