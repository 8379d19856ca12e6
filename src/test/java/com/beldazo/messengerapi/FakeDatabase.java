package com.beldazo.messengerapi;

import com.beldazo.messengerapi.api.Message;
import com.beldazo.messengerapi.structs.Contact;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Stands in for MessengerDatabase, whose SQL is hidden: it holds what a test puts in and
 * records what the app asks to store.
 */
class FakeDatabase extends MessengerDatabase {
    final ArrayList<Contact> contacts = new ArrayList<>();
    final ArrayList<StringFlagPair> modules = new ArrayList<>();
    final ArrayList<Message> messages = new ArrayList<>();
    final ArrayList<String> granted = new ArrayList<>();
    final ArrayList<String> calls = new ArrayList<>();
    /** Whether setModuleEnabled refuses to enable, as the real one does without the purchase. */
    boolean enableRefused = true;

    static FakeDatabase install() throws Exception {
        FakeDatabase database = new FakeDatabase();
        Field instance = MessengerDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, database);
        return database;
    }

    @Override
    public ArrayList<Contact> getContacts(int messenger) {
        return new ArrayList<>(contacts);
    }

    @Override
    public String getContactIdByName(int messenger, String name) {
        for (Contact contact : contacts) {
            if (contact.getName().equals(name)) {
                return contact.getIdentifier();
            }
        }
        return null;
    }

    @Override
    public void upsertContact(String idMessenger, String name, ContactTypes.ContactType type, int messengerType) {
        calls.add("upsert " + idMessenger + " " + name + " " + type);
    }

    @Override
    public void deleteContact(String idContact, int messengerType) {
        calls.add("delete " + idContact);
    }

    @Override
    public ArrayList<Message> getLatestMessages(int messenger, String idContact, int limit) {
        calls.add("messages " + idContact);
        return new ArrayList<>(messages);
    }

    @Override
    public long insertMessage(Message message) {
        calls.add("insert " + message.getData());
        return 1;
    }

    @Override
    public ArrayList<StringFlagPair> getModules() {
        return new ArrayList<>(modules);
    }

    @Override
    public String getModuleSecret(String packagename) {
        return "secret of " + packagename;
    }

    @Override
    public boolean setModuleEnabled(String packagename, boolean enabled) {
        calls.add("enable " + packagename + " " + enabled);
        return enabled && !enableRefused;
    }

    @Override
    public boolean hasModuleRestriction(String packagename, Restriction restriction) {
        return granted.contains(packagename + " " + restriction);
    }

    @Override
    public void addModuleRestriction(String packagename, Restriction restriction) {
        calls.add("grant " + packagename + " " + restriction);
    }

    @Override
    public void removeModuleRestriction(String packagename, Restriction restriction) {
        calls.add("revoke " + packagename + " " + restriction);
    }
}
