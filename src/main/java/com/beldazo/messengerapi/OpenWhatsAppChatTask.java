package com.beldazo.messengerapi;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Opens a WhatsApp chat by jid, or by a phone number resolved to a jid at run time.
 */
public class OpenWhatsAppChatTask extends TaskQueue.Task {

	private String jid = null;
	private String phone = null;
	
	public OpenWhatsAppChatTask(String jid) {
		this(jid, null);
	}
	
	public OpenWhatsAppChatTask(String jid, String phone) {
		this.jid = jid;
		this.phone = phone;
	}
	
	public static OpenWhatsAppChatTask byPhone(String phone) {
		return new OpenWhatsAppChatTask(null, phone);
	}

	@Override
	public void run() {
		// A phone number overrides any jid passed in. If no jid results, nothing is started.
		if(phone != null)
			jid = ContactDatabase.findJid(Messenger.WHATSAPP.getFlag(), phone);
		
		if(jid != null) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
			// NEW_TASK with CLEAR_TASK starts the conversation in a fresh task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("jid", jid);
			App.getInstance().startActivity(intent);
		}
	}


}
