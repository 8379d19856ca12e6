/*
 * A tutorial page whose button clears the profile pictures directory and then syncs each contact's
 * profile image for the WhatsApp network flag on a background thread. The preference
 * setup_profileimage_synced is set on click, which hides the button and allows forward navigation
 * before the thread runs. A refresh through SecondaryWaitTask follows only when contacts were
 * found.
 */
package com.beldazo.messengerapi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldazo.messengerapi.structs.Contact;

import java.io.File;
import java.util.ArrayList;

public class SyncProfileImagesFragment extends PagedFragment implements View.OnClickListener
{
	private int network = Messenger.WHATSAPP.getFlag();
	private View syncButton = null;

	static class SyncProfileImagesThread extends Thread
	{
		private int network;

		private SyncProfileImagesThread(int network)
		{
			this.network = network;
		}

		public static void launch(int network)
		{
			new SyncProfileImagesThread(network).start();
		}

		public void run()
		{
			ArrayList<Contact> contacts = ContactDatabase.getAllContacts(this.network);
			// The directory is deleted after the contacts are read and before any contact's image
			// is synced.
			FileUtils.delete(new File(StoragePaths.PROFILE_PICTURES_DIR));

			for(Contact contact : contacts)
			{
				contact.syncProfileImage();
			}

			// With no contacts nothing was synced, so no refresh is requested.
			if (!contacts.isEmpty())
			{
				new SecondaryWaitTask().refresh();
			}
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.frag_tut_syncprofileimages, null);

		syncButton = view.findViewById(R.id.frag_tut_profimgsync_sync);
		syncButton.setOnClickListener(this);
		updateVisibility();
		return view;
	}

	private void updateVisibility()
	{
		if(App.getPrefs().get(Boolean.class, "setup_profileimage_synced").booleanValue())
		{
			syncButton.setVisibility(View.GONE);
		}
	}

	private void syncProfileImages()
	{
		// Set before launch, so once the button is gone a second sync cannot start from this page.
		App.getPrefs().put("setup_profileimage_synced", true);
		updateVisibility();
		SyncProfileImagesThread.launch(network);
	}

	public static PagedFragment newInstance(Context context)
	{
		return PagedFragment.create(context, SyncProfileImagesFragment.class);
	}

	@Override
	public boolean allowsNavigationForward()
	{
		// Reads the same flag that syncProfileImages sets, so forward opens once the button has
		// been used.
		return App.getPrefs().get(Boolean.class, "setup_profileimage_synced").booleanValue();
	}

	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.frag_tut_profimgsync_sync:
					syncProfileImages();
				break;
		}
	}
}
