package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.beldazo.messengerapi.api.Message;
import com.beldazo.messengerapi.services.EventCollectorService;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewMessagesTest extends AppTest {
    private static final int WA = Messenger.WHATSAPP.getFlag();
    private static final String MODULE = "com.example.autoreply";

    @Test
    public void aNewMessageIsToldToGrantedModulesThenTracked() throws Exception {
        FakeDatabase database = FakeDatabase.install();
        database.modules.add(new StringFlagPair(MODULE, true));
        database.modules.add(new StringFlagPair("com.example.disabled", false));
        database.granted.add(MODULE + " " + Restriction.informNewMessages);
        Message message = new Message(5, "49170@s.whatsapp.net", WA, "hi", MessageType.TEXT, false, 1400000000, null);

        new NotifyMessageTask(message).run();

        List<Intent> sent = shadowOf(App.getInstance()).getBroadcastIntents();
        Intent notice = sent.get(sent.size() - 1);
        assertEquals(MODULE, notice.getPackage());
        assertEquals(Action.informNewMessage.ordinal(), notice.getIntExtra(ExtraKey.ACTION.getKey(), -1));
        Message told = notice.getParcelableExtra(ExtraKey.MESSAGE.getKey());
        assertEquals(message.toString(), told.toString());
        assertEquals(BroadcastMessage.Builder.computeHash(withoutFramingOf(notice), MODULE, "secret of " + MODULE),
                notice.getStringExtra(ExtraKey.CHECK_HASH.getKey()));
        for (Intent intent : sent) {
            assertTrue("not to a disabled module", !"com.example.disabled".equals(intent.getPackage()));
        }

        Field tracked = EventCollectorService.MessageTracker.class.getDeclaredField("tracked");
        tracked.setAccessible(true);
        assertTrue(((Collection<?>) tracked.get(EventCollectorService.getTracker())).contains("49170@s.whatsapp.net"));
    }

    /** The extras that the hash covers: all but the sender's package and the hash itself. */
    private static android.os.Bundle withoutFramingOf(Intent intent) {
        android.os.Bundle extras = new android.os.Bundle(intent.getExtras());
        extras.remove(ExtraKey.PKG.getKey());
        extras.remove(ExtraKey.CHECK_HASH.getKey());
        return extras;
    }

    /** The phone's contacts: WhatsApp's own rows, and the phone book's numbers. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                rows.addRow(new Object[]{"+49 170", "Anna at home"});
            } else {
                rows.addRow(new Object[]{"49170@s.whatsapp.net", "Anna"});
                rows.addRow(new Object[]{"49999@s.whatsapp.net", "Zed"});
            }
            return rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void aPhoneBookChangeSyncsTheMatchingContacts() throws Exception {
        FakeDatabase database = FakeDatabase.install();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        assertEquals(1, shadowOf(App.getInstance().getContentResolver()).getContentObservers(ContactsContract.Data.CONTENT_URI).size());

        App.getInstance().getContentResolver().notifyChange(ContactsContract.Data.CONTENT_URI, null);
        assertEquals(Arrays.asList("upsert 49170@s.whatsapp.net Anna NORMAL"), database.calls);
    }
}
