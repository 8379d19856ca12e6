/*
 * Shows one conversation: the toolbar holds a messenger spinner and a contact spinner, and the
 * main view holds a message list. Choosing a messenger starts a ContactsLoadTask, which fills the
 * contact adapter. Filling that adapter selects its first contact, and that selection starts a
 * MessagesLoadTask that fills the message list and scrolls it. Both spinners share one listener,
 * onItemSelected, which tells them apart by identity. The view creators must assign messageList
 * and both spinners before onViewCreated attaches the adapters.
 */
package com.beldazo.messengerapi;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.beldazo.messengerapi.api.Message;
import com.beldazo.messengerapi.structs.Contact;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ConversationFragment extends ToolbarFragment implements AdapterView.OnItemSelectedListener {

	private ListView messageList;
	private Spinner messengerSpinner;
	private Spinner contactSpinner;

	/**
	 * Created in onViewCreated, so these stay null until then, and the load tasks' delivery
	 * methods depend on them.
	 */
	private MessengerAdapter messengerAdapter;
	private ContactAdapter contactAdapter;
	private MessageAdapter messageAdapter;

	@Override
	protected View createMainView(LayoutInflater xInflater) {
		ViewGroup vContentView = (ViewGroup) xInflater.inflate(R.layout.frag_conversation, null);
		// Message list.
		messageList = (ListView) vContentView.findViewById(R.id.list);
		// Done.
		return vContentView;
	}

	@Override
	protected View createToolbarRow(LayoutInflater xInflater) {
		ViewGroup vToolbarView = (ViewGroup) xInflater.inflate(R.layout.toolbar_conversation, null);
		// Messenger chooser.
		messengerSpinner = (Spinner) vToolbarView.findViewById(R.id.spinner_messengers);
		// Contact chooser.
		contactSpinner = (Spinner) vToolbarView.findViewById(R.id.spinner_contacts);
		// Done.
		return vToolbarView;
	}

	@Override
	protected int getScreenNameRes() {
		return R.string.ga_screen_frag_conversations;
	}

	@Override
	public void onViewCreated(View xRootView, Bundle xSavedInstanceState) {
		// Uses messageList and the spinners, which createMainView and createToolbarRow must
		// already have assigned, or these calls hit null.
		messageAdapter = new MessageAdapter();
		messageList.setAdapter(messageAdapter);
		// Messenger chooser.
		messengerAdapter = new MessengerAdapter(getActivity());
		messengerSpinner.setAdapter(messengerAdapter);
		// The listener is registered before the first selection is set, so choosing position 0 can
		// reach onMessengerSelected and start the first contact load.
		messengerSpinner.setOnItemSelectedListener(this);
		messengerSpinner.setSelection(0);
		// Contact chooser.
		contactAdapter = new ContactAdapter();
		contactSpinner.setAdapter(contactAdapter);
		contactSpinner.setOnItemSelectedListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> xParent, View xView, int xPos, long xId) {
		// Compares references to the stored spinners to route the event, so any other AdapterView
		// using this listener is ignored.
		if (xParent == messengerSpinner) {
			onMessengerSelected(xPos);
		} else if (xParent == contactSpinner) {
			onContactSelected(xPos);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> xParent) {
	}

	private void onContactSelected(int xContactPos) {
		Contact vContact = contactAdapter.getContact(xContactPos);
		// The constructor throws unless the contact's messenger passes the single-flag check against
		// all messenger flags.
		startTask(new MessagesLoadTask(vContact.getMessenger(), vContact.getIdentifier()));
	}

	private void onMessengerSelected(int xMessengerPos) {
		int vMessengerId = messengerAdapter.getMenuId(xMessengerPos);
		// Only the WhatsApp menu id is handled; any other id leaves the contact list as it is.
		switch (vMessengerId) {
		case R.id.menu_whatsapp:
			startTask(new ContactsLoadTask(Messenger.WHATSAPP.getFlag()));
			break;
		}
	}

	class ContactAdapter extends BaseAdapter {

		private ArrayList<Contact> contacts;
		private LayoutInflater inflater;
		private int textViewId;

		public ContactAdapter() {
			// textViewId is never changed from 0 here, so createView casts the inflated root view
			// itself to TextView.
			this.textViewId = 0;
			this.contacts = new ArrayList<>();
			this.inflater = LayoutInflater.from(ConversationFragment.this.getActivity());
		}

		public void setContacts(ArrayList<Contact> contacts) {
			// The adapter keeps the caller's list reference rather than a copy.
			this.contacts = contacts;
			this.notifyDataSetChanged();
			// Trigger the selection listener.
			contactSpinner.setSelection(0);
		}

		@Override
		public int getCount() {
			return this.contacts.size();
		}

		@Override
		public Object getItem(int xPos) {
			return this.getContact(xPos);
		}

		public Contact getContact(int xPos) {
			return this.contacts.get(xPos);
		}

		@Override
		public long getItemId(int xPos) {
			// Every item reports id 0, so item ids cannot tell rows apart.
			return 0;
		}

		@Override
		public View getView(int xPos, View xView, ViewGroup xParent) {
			// The closed spinner and its dropdown share one layout, so both render through the
			// same createView path.
			return this.createView(xPos, xView, xParent, R.layout.spinner_item_dropdown);
		}

		@Override
		public View getDropDownView(int xPos, View xView, ViewGroup xParent) {
			return this.createView(xPos, xView, xParent, R.layout.spinner_item_dropdown);
		}

		private View createView(int xPos, View xView, ViewGroup xParent, int xLayoutId) {
			if (xView == null) {
				xView = this.inflater.inflate(xLayoutId, xParent, false);
			}
			TextView iTextView = null;
			try {
				// With id 0 the row must be a bare TextView; otherwise the cast fails and is
				// rethrown below as IllegalStateException.
				if (textViewId == 0) {
					iTextView = (TextView) xView;
				} else {
					iTextView = (TextView) xView.findViewById(this.textViewId);
				}
			} catch (ClassCastException e) {
				throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e);
			}
			Contact vContact = this.getContact(xPos);
			if (vContact != null) {
				iTextView.setText(vContact.getName());
			} else {
				iTextView.setText("null?!");
			}
			return xView;
		}
	}

	class MessageAdapter extends BaseAdapter {

		private ArrayList<Message> messages;
		private DateFormat shortYearFormat;
		private DateFormat fullYearFormat;

		public MessageAdapter() {
			this.messages = new ArrayList<>();
			// These two formats exist only to shorten the year inside the timestamp built in
			// getView.
			this.shortYearFormat = new SimpleDateFormat("yy");
			this.fullYearFormat = new SimpleDateFormat("yyyy");
		}

		public void setMessages(ArrayList<Message> messages) {
			this.messages = messages;
			this.notifyDataSetChanged();
			// Scroll to bottom.
			messageList.setSelection(this.messages.size() - 1);
		}

		@Override
		public int getCount() {
			return this.messages.size();
		}

		@Override
		public Object getItem(int xPos) {
			return this.getMessage(xPos);
		}

		public Message getMessage(int xPos) {
			// Maps positions in reverse; with 3 messages, position 0 reads index 2 and position 2
			// reads index 0.
			return this.messages.get(this.getCount() - 1 - xPos);
		}

		@Override
		public long getItemId(int xPos) {
			return 0;
		}

		@Override
		public View getView(int xPos, View xView, ViewGroup xParent) {
			Message vMessage = this.getMessage(xPos);
			if (xView == null) {
				// Inflation, the holder lookups and the outgoing colour filter happen only for a
				// new row, and recycled rows reuse the holder from the tag.
				xView = LayoutInflater.from(ConversationFragment.this.getActivity()).inflate(R.layout.row_message, null);
				MessageViewHolder vHolder = new MessageViewHolder();
				xView.setTag(vHolder);
				vHolder.incomingBubble = (RelativeLayout) xView.findViewById(R.id.rl_speechbubble_in);
				vHolder.outgoingBubble = (RelativeLayout) xView.findViewById(R.id.rl_speechbubble_out);
				vHolder.incomingText = (TextView) xView.findViewById(R.id.tv_speechbubble_in);
				vHolder.outgoingText = (TextView) xView.findViewById(R.id.tv_speechbubble_out);
				vHolder.incomingTime = (TextView) xView.findViewById(R.id.tv_speechbubble_in_datetime);
				vHolder.outgoingTime = (TextView) xView.findViewById(R.id.tv_speechbubble_out_datetime);
				vHolder.incomingContact = (TextView) xView.findViewById(R.id.tv_speechbubble_in_groupcontact);
				vHolder.outgoingContact = (TextView) xView.findViewById(R.id.tv_speechbubble_out_groupcontact);
				// Colorize background.
				vHolder.outgoingBubble.getBackground().setColorFilter(ColorUtils.getColorFilter(getResources().getColor(
						R.color.msg_out_bg_color)));
			}
			final MessageViewHolder iHolder = (MessageViewHolder) xView.getTag();
			// getCreated is treated as seconds, and multiplying by 1000L turns it into
			// milliseconds using long arithmetic.
			Date vDate = new Date(vMessage.getCreated() * 1000L);
			// Adapt format.
			String vTimeText = DateUtils.formatDateTime(getActivity(), vDate.getTime(), DateUtils.FORMAT_SHOW_TIME) + " "
					+ DateUtils.formatDateTime(getActivity(), vDate.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_ALL);
			// Swaps the four-digit year in the time and date string for its two-digit form,
			// keeping the timestamp short.
			vTimeText = vTimeText.replaceAll(fullYearFormat.format(vDate), shortYearFormat.format(vDate));
			String vContent;
			// TEXT messages show their data as is; every other type is prefixed with the enum
			// constant's name in square brackets.
			switch (vMessage.getType()) {
			case TEXT:
				vContent = vMessage.getData();
				break;
			default:
				vContent = "[" + vMessage.getType().name() + "] " + vMessage.getData();
				break;
			}
			// Set content.
			if (vMessage.isOutgoing()) {
				// Both bubbles are set on every bind, because a recycled row may last have shown a
				// message going the other way.
				iHolder.incomingBubble.setVisibility(View.GONE);
				iHolder.outgoingBubble.setVisibility(View.VISIBLE);
				iHolder.outgoingText.setText(vContent);
				iHolder.outgoingTime.setText(vTimeText);
				// The group contact label is hidden first and shown only when a group contact
				// exists, so a recycled row keeps no stale name.
				iHolder.outgoingContact.setVisibility(View.GONE);
				if (vMessage.getGroupContact() != null) {
					iHolder.outgoingContact.setVisibility(View.VISIBLE);
					iHolder.outgoingContact.setText(vMessage.getGroupContact());
				}
			} else {
				iHolder.outgoingBubble.setVisibility(View.GONE);
				iHolder.incomingBubble.setVisibility(View.VISIBLE);
				iHolder.incomingText.setText(vContent);
				iHolder.incomingTime.setText(vTimeText);
				iHolder.incomingContact.setVisibility(View.GONE);
				if (vMessage.getGroupContact() != null) {
					iHolder.incomingContact.setVisibility(View.VISIBLE);
					iHolder.incomingContact.setText(vMessage.getGroupContact());
				}
			}
			return xView;
		}

		class MessageViewHolder {

			RelativeLayout incomingBubble;
			RelativeLayout outgoingBubble;
			TextView incomingText;
			TextView outgoingText;
			TextView incomingTime;
			TextView outgoingTime;
			TextView incomingContact;
			TextView outgoingContact;
		}
	}

	class ContactsLoadTask extends ToolbarTask {

		private int messengerFlag;

		public ContactsLoadTask(int xMessengerFlag) {
			// Rejects a flag that FlagUtils does not judge to be a single flag among all messenger
			// flags, so each load reads one messenger only.
			if (!FlagUtils.isSingleFlag(xMessengerFlag, Messenger.allFlags())) {
				throw new RuntimeException("There shouldn't be contacts loaded from multiple messengers in this class. -> more than one flag was set");
			}
			this.messengerFlag = xMessengerFlag;
		}

		protected ArrayList<Contact> loadContacts(Object... params) {
			return ContactDatabase.getAllContacts(this.messengerFlag);
		}

		protected void deliverContacts(ArrayList<Contact> xResult) {
			// Runs the base onPostExecute before filling the adapter, whose setContacts then
			// triggers the message load.
			super.onPostExecute(xResult);
			contactAdapter.setContacts(xResult);
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return this.loadContacts(params);
		}

		@Override
		protected void onPostExecute(Object result) {
			// doInBackground returns the list from loadContacts, so this cast matches what is
			// delivered.
			this.deliverContacts((ArrayList<Contact>) result);
		}
	}

	class MessagesLoadTask extends ToolbarTask {

		private int messengerFlag;
		private String contactAddress;

		public MessagesLoadTask(int xMessengerFlag, String xContactAddress) {
			if (!FlagUtils.isSingleFlag(xMessengerFlag, Messenger.allFlags())) {
				throw new RuntimeException("There shouldn't be contacts loaded from multiple messengers in this class. -> more than one flag was set");
			}
			this.messengerFlag = xMessengerFlag;
			this.contactAddress = xContactAddress;
		}

		protected ArrayList<Message> loadMessages(Object... xParams) {
			// Loads at most 100 of the latest messages for this messenger and contact address.
			return MessengerDatabase.getInstance().getLatestMessages(this.messengerFlag, this.contactAddress, 100);
		}

		protected void deliverMessages(ArrayList<Message> xResult) {
			super.onPostExecute(xResult);
			// Replaces the message list and scrolls to its last row through setMessages.
			messageAdapter.setMessages(xResult);
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return this.loadMessages(params);
		}

		@Override
		protected void onPostExecute(Object result) {
			this.deliverMessages((ArrayList<Message>) result);
		}
	}
}
