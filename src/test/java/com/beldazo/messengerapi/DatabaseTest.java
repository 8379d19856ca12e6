package com.beldazo.messengerapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.beldazo.messengerapi.api.Message;
import com.beldazo.messengerapi.structs.Contact;
import com.beldazo.messengerapi.structs.ContactGroup;
import com.beldazo.messengerapi.structs.ContactNormal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private static final int WA = Messenger.WHATSAPP.getFlag();

    /** The database singleton keeps the Application it was made with: each test gets its own and drops it. */
    static void resetDatabase() throws Exception {
        Field instance = MessengerDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    @After
    public void setUp() throws Exception {
        resetDatabase();
    }

    @Test
    public void messengerFlags() {
        assertEquals(Messenger.WHATSAPP, Messenger.fromFlag(WA));
        assertNull(Messenger.fromFlag(2));
        assertEquals(WA, Messenger.allFlags());
        assertTrue(FlagUtils.isSingleFlag(WA, Messenger.allFlags()));
        assertFalse(FlagUtils.isSingleFlag(0, Messenger.allFlags()));
        assertFalse("two bits", FlagUtils.isSingleFlag(3, 3));
        assertFalse("outside the mask", FlagUtils.isSingleFlag(2, Messenger.allFlags()));
        assertTrue(FlagUtils.hasFlag(WA, Messenger.getIds()));
        assertFalse("a mask of several is not one messenger", FlagUtils.hasFlag(3, new int[]{1, 2}));
        assertTrue(FlagUtils.hasFlag(3, 2));
        assertFalse(FlagUtils.hasFlag(1, 2));
    }

    @Test
    public void jidsAndContactOrder() {
        assertEquals("491701234567", ContactDatabase.numberFromJid(WA, "491701234567@s.whatsapp.net"));
        assertNull(ContactDatabase.numberFromJid(WA, "491701234567-1400000000@g.us"));
        assertNull(ContactDatabase.numberFromJid(WA, "1400000000@broadcast"));
        assertNull("not WhatsApp", ContactDatabase.numberFromJid(2, "491701234567@s.whatsapp.net"));
        assertTrue(ContactDatabase.isSingleContact(WA, "49170@s.whatsapp.net"));
        assertFalse(ContactDatabase.isSingleContact(WA, "49170-1@g.us"));
        assertEquals("49170", new ContactNormal("49170@s.whatsapp.net", "Anna", WA).getNumber());
        assertEquals("49170.jpg", WhatsAppAvatar.keyFor("49170@s.whatsapp.net"));

        // A TreeMap key: ordered by messenger, then id; the same id is one key whatever the name.
        TreeMap<Contact, String> names = new TreeMap<>();
        names.put(new ContactNormal("b@s.whatsapp.net", "B", WA), "1");
        names.put(new ContactGroup("a-1@g.us", "A", WA), "2");
        names.put(new ContactNormal("b@s.whatsapp.net", "Other", WA), "3");
        names.put(new ContactNormal("a@s.whatsapp.net", "Z", 2), "4");
        assertEquals(3, names.size());
        assertEquals(Arrays.asList("2", "3", "4"), new ArrayList<>(names.values()));
    }

    @Test
    public void messageThroughAParcel() {
        Message message = new Message(7, "49170@s.whatsapp.net", WA, "hi", MessageType.VIDEO, true, 1400000000, "Anna");
        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Message back = Message.CREATOR.createFromParcel(parcel);
        assertEquals(message.toString(), back.toString());
        assertEquals(MessageType.VIDEO, back.getType());
        assertTrue(back.isPlainMessage());
    }

    @Test
    public void freshInstallCreatesTheFiveTables() {
        MessengerDatabase.getInstance().createSchema().close();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(App.getInstance().getDatabasePath("data.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("select name from sqlite_master where type = 'table' and name not like 'android%'", null);
        TreeSet<String> tables = new TreeSet<>();
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        assertEquals(new TreeSet<>(Arrays.asList("contacts", "messages", "modules", "problemapps", "modul_restrictions")), tables);
    }

    @Test
    public void aMessageNeedsExactlyOneMessenger() {
        try {
            MessengerDatabase.getInstance().insertMessage(new Message(3, "x", null, false, MessageType.TEXT, "hi"));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("only one messenger"));
        }
        assertArrayEquals(new int[]{WA}, Messenger.getIds());
    }
}
