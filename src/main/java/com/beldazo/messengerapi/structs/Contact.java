package com.beldazo.messengerapi.structs;

import com.beldazo.messengerapi.ContactDatabase;
import com.beldazo.messengerapi.ContactTypes;
import com.beldazo.messengerapi.ContactsHelper;
import com.beldazo.messengerapi.Messenger;
import com.beldazo.messengerapi.MessengerDatabase;
import com.beldazo.messengerapi.OpenWhatsAppChatTask;
import com.beldazo.messengerapi.SleepTask;

/**
 * A contact of a messenger: its id inside the messenger (the jid for WhatsApp), its name and the
 * messenger's flag. Contacts sort by messenger, then by id.
 */
public class Contact implements Comparable<Contact> {
    private final String identifier;
    private String name;
    private final int messenger;

    public Contact(String identifier, String name, int messenger) {
        this.identifier = identifier;
        this.name = name;
        this.messenger = messenger;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public int getMessenger() {
        return messenger;
    }

    /** The phone number in the id, or null for a group or broadcast. */
    public String getNumber() {
        return ContactDatabase.numberFromJid(messenger, identifier);
    }

    /** The type under which the contact is stored. */
    protected ContactTypes.ContactType getType() {
        return ContactTypes.ContactType.NORMAL;
    }

    /** Stores the contact under the new name. */
    public void setName(String name) {
        this.name = name;
        sync();
    }

    /** Takes the name back from the messenger's own contact. */
    public void resetName() {
        for (Contact source : ContactsHelper.getSourceContacts(messenger)) {
            if (source.getIdentifier().equals(identifier)) {
                setName(source.getName());
            }
        }
    }

    /** Has the messenger load the avatar again; false where the messenger can't. */
    public boolean reloadAvatar() {
        if (messenger != Messenger.WHATSAPP.getFlag()) {
            return false;
        }
        syncProfileImage();
        return true;
    }

    public void delete() {
        MessengerDatabase.getInstance().deleteContact(identifier, messenger);
    }

    /** Stores the contact as it is. */
    public void sync() {
        MessengerDatabase.getInstance().upsertContact(identifier, name, getType(), messenger);
    }

    /** Opens the contact's chat, which has WhatsApp load its profile picture. */
    public void syncProfileImage() {
        openChat();
    }

    /** Opens the contact's chat, so that its conversation is seen. */
    public void syncConversation() {
        openChat();
    }

    private void openChat() {
        new OpenWhatsAppChatTask(identifier).run();
        new SleepTask().run();
    }

    @Override
    public int compareTo(Contact other) {
        int byMessenger = messenger - other.messenger;
        return byMessenger != 0 ? byMessenger : identifier.compareTo(other.identifier);
    }
}
