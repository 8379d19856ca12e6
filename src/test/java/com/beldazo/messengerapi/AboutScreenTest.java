package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldazo.messengerapi.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest extends AppTest {

    @Test
    public void entriesOpenStoreWebAndMail() throws Exception {
        MainActivity activity = Screens.openPage(6);
        ListView list = (ListView) activity.findViewById(R.id.list);
        List<String> titles = new ArrayList<>();
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.tv_contact_name)).getText().toString());
            if (row.findViewById(R.id.rl_title_category).getVisibility() == View.VISIBLE) {
                headers.add(((TextView) row.findViewById(R.id.tv_title_category)).getText().toString());
            }
        }
        assertEquals(Arrays.asList("Rate this app", "Help to translate", "More apps", "Version 1.0", "support@messengerapi.example"), titles);
        assertEquals(Arrays.asList("Messenger API", "Version", "Contact"), headers);

        list.performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.beldazo.messengerapi", shadowOf(activity).getNextStartedActivity().getDataString());
        list.performItemClick(null, 1, 0);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://"));
        list.performItemClick(null, 2, 0);
        assertEquals("market://search?q=pub:exampledev", shadowOf(activity).getNextStartedActivity().getDataString());
        list.performItemClick(null, 4, 0);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@messengerapi.example", mail.getDataString());
    }

    @Test
    public void sevenVersionTapsEnableTheDeveloperMenu() throws Exception {
        MainActivity activity = Screens.openPage(6);
        ListView list = (ListView) activity.findViewById(R.id.list);
        for (int tap = 1; tap < 7; tap++) {
            list.performItemClick(null, 3, 0);
            assertEquals(activity.getResources().getQuantityString(R.plurals.developermenutap, 7 - tap, 7 - tap), ShadowToast.getTextOfLatestToast());
        }
        list.performItemClick(null, 3, 0);
        assertTrue(App.getPrefs().getBoolean("developer"));
        assertEquals(activity.getString(R.string.developermenuenabled), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        int toasts = ShadowToast.shownToastCount();
        list.performItemClick(null, 3, 0);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
