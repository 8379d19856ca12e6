package com.beldazo.messengerapi;

import com.beldazo.messengerapi.structs.Contact;
import com.beldazo.messengerapi.structs.ContactGroup;
import com.beldazo.messengerapi.structs.ContactNormal;

import java.util.ArrayList;
import java.util.SortedMap;

/**
 * The contacts of MessengerDatabase by kind, and the parts of a WhatsApp jid.
 */
public class ContactDatabase {
    /** Suffix of a person's jid; groups end in "@g.us" and broadcasts in "@broadcast". */
    private static final String PERSON_SUFFIX = "@s.whatsapp.net";

    public static ArrayList<Contact> getAllContacts(int messenger) {
        return MessengerDatabase.getInstance().getContacts(messenger);
    }

    /** The persons among the contacts. */
    public static ArrayList<Contact> getContacts(int messenger) {
        ArrayList<Contact> persons = new ArrayList<>();
        for (Contact contact : getAllContacts(messenger)) {
            if (contact instanceof ContactNormal) {
                persons.add(contact);
            }
        }
        return persons;
    }

    public static ArrayList<Contact> getGroups(int messenger) {
        ArrayList<Contact> groups = new ArrayList<>();
        for (Contact contact : getAllContacts(messenger)) {
            if (contact instanceof ContactGroup) {
                groups.add(contact);
            }
        }
        return groups;
    }

    /** The contact of that name, or null. */
    public static Contact findByName(int messenger, String name) {
        for (Contact contact : getAllContacts(messenger)) {
            if (contact.getName().equals(name)) {
                return contact;
            }
        }
        return null;
    }

    /** The jid of the stored person with that phone number, or null. */
    public static String findJid(int messenger, String phone) {
        String jid = jidFromNumber(phone);
        for (Contact contact : getContacts(messenger)) {
            if (jid.equals(contact.getIdentifier())) {
                return contact.getIdentifier();
            }
        }
        return null;
    }

    /** Whether the jid is a person's rather than a group's or broadcast's. */
    public static boolean isSingleContact(int messenger, String jid) {
        return numberFromJid(messenger, jid) != null;
    }

    /** The phone number of a person's jid, or null for any other jid. */
    public static String numberFromJid(int messenger, String jid) {
        if (messenger != Messenger.WHATSAPP.getFlag() || jid == null || !jid.endsWith(PERSON_SUFFIX)) {
            return null;
        }
        return jid.substring(0, jid.length() - PERSON_SUFFIX.length());
    }

    /** The jid of a phone number. */
    public static String jidFromNumber(String number) {
        return number.replaceAll("[^0-9]", "") + PERSON_SUFFIX;
    }

    /** The stored persons, by jid, that the phone book does not know. */
    public static SortedMap<String, String> getMissingContacts(int messenger) {
        SortedMap<String, String> missing = MessengerDatabase.getInstance().getContactNames(messenger);
        for (Contact known : ContactsHelper.getPhoneNumberContacts(messenger)) {
            missing.remove(known.getIdentifier());
        }
        return missing;
    }
}
