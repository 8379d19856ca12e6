package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.beldazo.messengerapi.activities.MainActivity;
import com.beldazo.messengerapi.activities.SetupActivity;
import com.beldazo.messengerapi.structs.ContactNormal;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetupWizardTest extends AppTest {
    private static final int WA = Messenger.WHATSAPP.getFlag();
    private SetupActivity activity;
    private GuardedViewPager pager;

    private int goTo(int page) {
        pager.setCurrentItem(page);
        ShadowLooper.idleMainLooper();
        return pager.getCurrentItem();
    }

    private View pageView(int page) {
        return pager.getAdapter().getItem(page).getView();
    }

    private Dialog leaveQuestion(int messageRes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(messageRes), shadowOf((AlertDialog) dialog).getMessage().toString());
        return dialog;
    }

    private static Intent picked(String jid, String name) {
        return new Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent().putExtra("jid", jid).putExtra("displayname", name));
    }

    @Test
    public void theWizardWalksThroughItsPagesInOrder() throws Exception {
        FakeDatabase database = FakeDatabase.install();
        activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        pager = (GuardedViewPager) activity.findViewById(R.id.setup_pager);
        assertTrue(pager.getAdapter().getItem(0) instanceof TutorialStartFragment);
        assertEquals(1, goTo(1));

        // The sync pages can be left once their button started a sync.
        for (int[] page : new int[][]{{1, R.id.frag_tut_syncconversations_sync}, {2, R.id.frag_tut_profimgsync_sync}}) {
            assertEquals(page[0], goTo(page[0] + 1));
            View sync = pageView(page[0]).findViewById(page[1]);
            sync.performClick();
            assertEquals(View.GONE, sync.getVisibility());
            assertEquals(page[0] + 1, goTo(page[0] + 1));
        }

        // Missing contacts: leaving with nothing added asks first.
        assertEquals(3, goTo(4));
        Screens.press(leaveQuestion(R.string.frag_tut_conmiss_nothingadded), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, pager.getCurrentItem());

        // The add row opens WhatsApp's picker; a group is refused, a person stored.
        ListView missing = (ListView) pageView(3).findViewById(android.R.id.list);
        missing.getAdapter().getView(0, null, missing).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.whatsapp.ContactPicker", picker.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked("491-1@g.us", "Family"));
        assertEquals(activity.getString(R.string.frag_tut_conmiss_notgroup), ShadowToast.getTextOfLatestToast());
        assertTrue(database.calls.isEmpty());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked("493@s.whatsapp.net", "Bob"));
        assertEquals(Arrays.asList("upsert 493@s.whatsapp.net Bob NORMAL"), database.calls);
        // Added only now, so that the sync pages had no conversations to open.
        database.contacts.add(new ContactNormal("491@s.whatsapp.net", "Anna", WA));
        database.contacts.add(new ContactNormal("492@s.whatsapp.net", "anna", WA));
        assertEquals(4, goTo(4));

        // Two contacts called Anna: the second gets a new name, applied on leaving after asking.
        Waits.settle();
        assertEquals(4, goTo(5));
        Screens.press(leaveQuestion(R.string.frag_tut_conred_leave), DialogInterface.BUTTON_POSITIVE);
        Waits.until(() -> database.calls.contains("upsert 492@s.whatsapp.net anna. NORMAL"));
        assertEquals(5, pager.getCurrentItem());

        // The last page: setup is done, there is no way back, and OK opens the main screen.
        assertTrue(App.getPrefs().getBoolean("setup"));
        assertEquals(5, goTo(4));
        pageView(5).findViewById(R.id.frag_tut_ok).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
