package com.beldazo.messengerapi;

import android.database.ContentObserver;
import android.net.Uri;
import android.provider.ContactsContract;

import com.beldazo.messengerapi.structs.Contact;

import java.util.ArrayList;

public class ContactsObserver extends ContentObserver
{
    /** Singleton instance */
    private static ContactsObserver instance = null;

    /** Constructor */
    private ContactsObserver()
    {
        super(null);
    }

    /** Registers the observer */
    public static void register()
    {
        if (instance == null)
        {
            instance = new ContactsObserver();
        }

        App.getInstance().getContentResolver().registerContentObserver(ContactsContract.Data.CONTENT_URI, true, instance);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri)
    {
        if (!selfChange)
        {
            matchContacts();
        }
    }

    /** Tries to match contacts */
    private void matchContacts()
    {
        ArrayList<Contact> sourceContacts = ContactsHelper.getSourceContacts(Messenger.WHATSAPP.getFlag());
        ArrayList<Contact> phoneNumberContacts = ContactsHelper.getPhoneNumberContacts(Messenger.WHATSAPP.getFlag());

        for (Contact source : sourceContacts)
        {
            boolean matched = false;

            for (int i = 0; i < phoneNumberContacts.size() && source != null && source.getNumber() != null && !matched; i++)
            {
                if (phoneNumberContacts.get(i) != null && phoneNumberContacts.get(i).getNumber() != null &&
                        source.getNumber().equals(phoneNumberContacts.get(i).getNumber()))
                {
                    source.sync();
                    matched = true;
                }
            }
        }
    }
}
