package com.beldazo.messengerapi;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.beldazo.messengerapi.structs.Contact;
import com.beldazo.messengerapi.structs.ContactNormal;

import java.util.ArrayList;

/**
 * Contacts from the phone's contacts provider.
 */
public class ContactsHelper {
    /** Rows of the data table that WhatsApp's own sync adapter writes, one per WhatsApp contact. */
    private static final String WHATSAPP_PROFILE = "vnd.android.cursor.item/vnd.com.whatsapp.profile";

    /** WhatsApp's contacts: the jid and the name it shows. */
    public static ArrayList<Contact> getSourceContacts(int messenger) {
        return read(ContactsContract.Data.CONTENT_URI, ContactsContract.Data.MIMETYPE + " = ?",
                new String[]{WHATSAPP_PROFILE}, messenger, false);
    }

    /** The phone book's numbers, each as a person's jid with the name of its contact. */
    public static ArrayList<Contact> getPhoneNumberContacts(int messenger) {
        return read(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, messenger, true);
    }

    /** Reads DATA1 and DISPLAY_NAME of each row; DATA1 is a jid, or a number to make one from. */
    private static ArrayList<Contact> read(Uri uri, String selection, String[] args, int messenger, boolean numbers) {
        ArrayList<Contact> contacts = new ArrayList<>();
        Cursor cursor = App.getInstance().getContentResolver().query(uri,
                new String[]{ContactsContract.Data.DATA1, ContactsContract.Data.DISPLAY_NAME}, selection, args, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                contacts.add(new ContactNormal(numbers ? ContactDatabase.jidFromNumber(id) : id, cursor.getString(1), messenger));
            }
            cursor.close();
        }
        return contacts;
    }
}
