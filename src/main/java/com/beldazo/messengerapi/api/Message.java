/*
 * Holds one chat message: messenger number, the messenger's own id, payload data, type, direction,
 * creation time and group contact. It can be passed between Android components as a Parcelable.
 * writeToParcel and readFromParcel must keep the same field order, and the type travels as its
 * enum ordinal, which MessageType.fromInt maps back.
 */
package com.beldazo.messengerapi.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.MessageType;

public class Message implements Parcelable
{
	public static final Creator<Message> CREATOR = new Creator<Message>()
	{
		@Override
		public Message createFromParcel(final Parcel in)
		{
			return parseParcel(in);
		}

		@Override
		public Message[] newArray(final int size)
		{
			return createArray(size);
		}

		// Called by createFromParcel and newArray above.
		public Message parseParcel(final Parcel parcel)
		{
			return new Message(parcel);
		}

		public Message[] createArray(final int i)
		{
			return new Message[i];
		}
	};

	/**
	 * Stays -1 until the full constructor, setId or a parcel sets it.
	 */
	private long id = -1;
	private String idMessenger;
	private int messenger;
	private String data;
	private MessageType type;
	private boolean outgoing;
	private long created;
	private String groupContact;

	/**
	 * Leaves id at -1 and created at 0.
	 */
	public Message(final int messenger, final String idMessenger, final String groupContact,
			final boolean outgoing, final MessageType type, final String data)
	{
		super();
		this.messenger = messenger;
		this.data = data;
		this.type = type;
		this.outgoing = outgoing;
		this.idMessenger = idMessenger;
		this.groupContact = groupContact;
	}

	public Message(final long id, final String idMessenger, final int messenger, final String data,
			final MessageType type, final boolean out, final long created, final String groupcontact)
	{
		super();
		this.id = id;
		this.idMessenger = idMessenger;
		this.messenger = messenger;
		this.data = data;
		this.type = type;
		this.outgoing = out;
		this.created = created;
		this.groupContact = groupcontact;
	}

	private Message(final Parcel p)
	{
		super();
		readFromParcel(p);
	}

	/**
	 * Copies every field; the copy shares the same String and enum references.
	 */
	public Message(final Message m)
	{
		id = m.id;
		idMessenger = m.idMessenger;
		messenger = m.messenger;
		data = m.data;
		type = m.type;
		outgoing = m.outgoing;
		created = m.created;
		groupContact = m.groupContact;
	}

	public long getId()
	{
		return id;
	}

	public void setId(final long id)
	{
		this.id = id;
	}

	public String getIdMessenger()
	{
		return idMessenger;
	}

	public void setIdMessenger(final String idMessenger)
	{
		this.idMessenger = idMessenger;
	}

	public int getMessenger()
	{
		return messenger;
	}

	public String getData()
	{
		return data;
	}

	/**
	 * Location, contact and unknown messages count in either direction; audio and video count only
	 * when outgoing, so an incoming AUDIO gives false and an outgoing VIDEO gives true. Every
	 * other type gives false.
	 */
	public boolean isPlainMessage()
	{
		final boolean okContact = type == MessageType.LOCATION || type == MessageType.CONTACT;
		final boolean unknown = type == MessageType.UNKNOWN;

		return okContact || unknown || (outgoing && (type == MessageType.AUDIO
				|| type == MessageType.VIDEO));

	}

	public void setData(final String data)
	{
		this.data = data;
	}

	public MessageType getType()
	{
		return type;
	}

	public boolean isOutgoing()
	{
		return outgoing;
	}

	public long getCreated()
	{
		return created;
	}

	public String getGroupContact()
	{
		return groupContact;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public String toString()
	{
		// Type is printed as its ordinal and outgoing as 1 or 0.
		return String.format("id %d idmessenger %s messenger %d data %s type %d out %d "
				+ "created %d groupcontact %s", id, idMessenger, messenger, data, type.ordinal(),
				outgoing ? 1 : 0, created, groupContact);
	}

	@Override
	public void writeToParcel(final Parcel p, final int flags)
	{
		p.writeLong(id);
		p.writeString(idMessenger);
		p.writeInt(messenger);
		p.writeString(data);
		// The ordinal follows MessageType's declaration order, and fromInt on the reading side
		// must map it back the same way.
		p.writeInt(type.ordinal());
		// Written as 1 or 0; readFromParcel treats only 1 as true.
		p.writeByte((byte)(outgoing ? 1 : 0));
		p.writeLong(created);
		p.writeString(groupContact);
	}

	/**
	 * Public, so an existing instance can be refilled; reads must follow the exact order of
	 * writeToParcel.
	 */
	public void readFromParcel(final Parcel p)
	{
		id = p.readLong();
		idMessenger = p.readString();
		messenger = p.readInt();
		data = p.readString();
		type = MessageType.fromInt(p.readInt());
		outgoing = p.readByte() == 1;
		created = p.readLong();
		groupContact = p.readString();
	}

}
