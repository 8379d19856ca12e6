package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldazo.messengerapi.activities.MainActivity;
import com.beldazo.messengerapi.api.Message;
import com.beldazo.messengerapi.structs.ContactNormal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest extends AppTest {
    private static final int WA = Messenger.WHATSAPP.getFlag();
    private static final String JID = "49170@s.whatsapp.net";

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void choosingAContactShowsItsMessagesAsBubbles() throws Exception {
        FakeDatabase database = FakeDatabase.install();
        database.contacts.add(new ContactNormal(JID, "Anna", WA));
        // Newest first, as the database answers.
        database.messages.add(new Message(2, JID, WA, "photo", MessageType.IMAGE, true, 1400000000, "Bob"));
        database.messages.add(new Message(1, JID, WA, "hello", MessageType.TEXT, false, 1400000000, null));
        MainActivity activity = Screens.openPage(3);
        View toolbarRow = activity.findViewById(R.id.toolbar_row_second);
        assertNotNull(toolbarRow.findViewById(R.id.spinner_messengers));
        assertNotNull(toolbarRow.findViewById(R.id.spinner_contacts));

        final ListView list = (ListView) activity.findViewById(R.id.list);
        Waits.until(() -> list.getAdapter().getCount() == 2);
        assertTrue(database.calls.contains("messages " + JID));

        View incoming = list.getAdapter().getView(0, null, list);
        assertEquals(View.GONE, incoming.findViewById(R.id.rl_speechbubble_out).getVisibility());
        assertEquals("hello", text(incoming, R.id.tv_speechbubble_in));
        assertEquals(View.GONE, incoming.findViewById(R.id.tv_speechbubble_in_groupcontact).getVisibility());
        String time = text(incoming, R.id.tv_speechbubble_in_datetime);
        assertTrue(time, time.contains("14") && !time.contains("2014"));

        View outgoing = list.getAdapter().getView(1, null, list);
        assertEquals(View.GONE, outgoing.findViewById(R.id.rl_speechbubble_in).getVisibility());
        assertEquals("[IMAGE] photo", text(outgoing, R.id.tv_speechbubble_out));
        assertEquals("Bob", text(outgoing, R.id.tv_speechbubble_out_groupcontact));
        assertFalse(outgoing.findViewById(R.id.tv_speechbubble_out_groupcontact).getVisibility() != View.VISIBLE);
    }
}
