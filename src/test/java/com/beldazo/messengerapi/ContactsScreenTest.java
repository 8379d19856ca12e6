package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.beldazo.messengerapi.activities.MainActivity;
import com.beldazo.messengerapi.structs.ContactGroup;
import com.beldazo.messengerapi.structs.ContactNormal;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ContactsScreenTest extends AppTest {
    private static final int WA = Messenger.WHATSAPP.getFlag();
    private FakeDatabase database;
    private ListView list;

    @Before
    public void openContacts() throws Exception {
        database = FakeDatabase.install();
        database.contacts.add(new ContactGroup("49170-1@g.us", "Family", WA));
        database.contacts.add(new ContactNormal("49170@s.whatsapp.net", "Anna", WA));
        MainActivity activity = Screens.openPage(2);
        View row = activity.findViewById(R.id.toolbar_row_second);
        assertEquals(View.VISIBLE, row.getVisibility());
        Spinner messengers = (Spinner) row.findViewById(R.id.spinner_messengers);
        assertEquals("WhatsApp", ((android.view.MenuItem) messengers.getItemAtPosition(0)).getTitle().toString());
        list = (ListView) activity.findViewById(R.id.list);
        Waits.until(() -> list.getAdapter().getCount() == 2);
    }

    /** Opens the menu of the contact and picks an entry. */
    private void choose(int contact, int entry) {
        list.performItemClick(null, contact, 0);
        ListView entries = Screens.find(ShadowDialog.getLatestDialog(), ListView.class);
        assertEquals(Arrays.asList("Rename", "Reset name", "Reload avatar", "Delete"), Arrays.asList(
                entries.getItemAtPosition(0), entries.getItemAtPosition(1), entries.getItemAtPosition(2), entries.getItemAtPosition(3)));
        entries.performItemClick(null, entry, entry);
        ShadowLooper.idleMainLooper();
    }

    private String rename(int contact, String name) {
        choose(contact, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.find(dialog, EditText.class).setText(name);
        Screens.press(dialog, DialogInterface.BUTTON_POSITIVE);
        Dialog answer = ShadowDialog.getLatestDialog();
        return answer instanceof ErrorDialog ? ((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(answer)).getMessage().toString() : null;
    }

    @Test
    public void renameRefusesLongGroupNamesAndUsedNames() throws Exception {
        assertEquals(App.getInstance().getString(R.string.frag_tut_conred_groupnamemax), rename(0, "abcdefghijklmnopqrstuvwxyz"));
        assertEquals(App.getInstance().getString(R.string.frag_tut_conred_alreadyused), rename(0, "Anna"));
        assertEquals(App.getInstance().getString(R.string.err_contactcantberenamednotsaved), rename(1, "Anne"));
        assertEquals(null, rename(0, "Family and friends"));
        assertEquals(Arrays.asList("upsert 49170-1@g.us Family and friends GROUP"), database.calls);
        // The wait for WhatsApp ends with the main screen brought back.
        Waits.until(() -> {
            Intent started = shadowOf(App.getInstance()).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(MainActivity.class.getName());
        });
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        choose(1, 3);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        assertTrue(database.calls.isEmpty());
        Screens.press(confirm, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("delete 49170@s.whatsapp.net"), database.calls);
    }
}
