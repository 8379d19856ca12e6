/*
 * A tutorial page whose button starts syncing the conversation of every contact for the WhatsApp
 * network flag on a background thread. The preference setup_conversations_synced is the shared
 * state: a click sets it, which hides the button and unlocks forward navigation before the thread
 * starts. The thread asks SecondaryWaitTask for a refresh only when at least one contact was
 * found.
 */
package com.beldazo.messengerapi;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldazo.messengerapi.structs.Contact;

import java.util.ArrayList;

public class SyncConversationsFragment extends PagedFragment implements View.OnClickListener
{
	private int network = Messenger.WHATSAPP.getFlag();
	private View syncButton = null;

	static class SyncConversationsThread extends Thread
	{
		private int network;

		/**
		 * Private, so launch is the only way to create and start this thread.
		 */
		private SyncConversationsThread(int network)
		{
			this.network = network;
		}

		public static void launch(int network)
		{
			new SyncConversationsThread(network).start();
		}

		public void run()
		{
			// Runs off the main thread, calling syncConversation on one contact after another.
			ArrayList<Contact> contacts = ContactDatabase.getAllContacts(this.network);
			for(Contact contact : contacts)
			{
				contact.syncConversation();
			}

			if (!contacts.isEmpty())
			{
				new SecondaryWaitTask().refresh();
			}
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.frag_tut_syncconversations, null);
		((TextView)view.findViewById(R.id.frag_tut_syncconversations_desc)).setText(Html.fromHtml(getString(R.string.frag_tut_syncconversations_desc)));

		syncButton = view.findViewById(R.id.frag_tut_syncconversations_sync);
		syncButton.setOnClickListener(this);
		updateVisibility();
		return view;
	}

	private void updateVisibility()
	{
		// Only hides the button; nothing in this class clears the flag to show it again.
		if(App.getPrefs().get(Boolean.class, "setup_conversations_synced").booleanValue())
		{
			syncButton.setVisibility(View.GONE);
		}
	}

	private void syncConversations()
	{
		// The flag is saved before the thread starts, so the page counts as done even while the
		// sync is still running.
		App.getPrefs().put("setup_conversations_synced", true);
		updateVisibility();
		SyncConversationsThread.launch(network);
	}

	public static PagedFragment newInstance(Context context)
	{
		return PagedFragment.create(context, SyncConversationsFragment.class);
	}

	@Override
	public boolean allowsNavigationForward()
	{
		// Forward navigation opens only once the button has been used, on this visit or an earlier
		// one.
		return App.getPrefs().get(Boolean.class, "setup_conversations_synced").booleanValue();
	}

	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.frag_tut_syncconversations_sync:
				syncConversations();
				break;
		}
	}
}
