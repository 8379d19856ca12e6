package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldazo.messengerapi.activities.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.servers.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class OverviewScreenTest extends AppTest {

    private static String subtitleOfRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_card_subtitle)).getText().toString();
    }

    @Test
    public void serviceProblemsOpenTheirSettings() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.list);
        Waits.until(() -> list.getAdapter().getCount() >= 2);
        assertEquals(activity.getString(R.string.notificationservice), subtitleOfRow(list, 0));
        assertEquals(activity.getString(R.string.accessibilityservice), subtitleOfRow(list, 1));

        list.performItemClick(null, 0, 0);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        list.performItemClick(null, 1, 0);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backWithProblemsAsksFirst() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.list);
        Waits.until(() -> list.getAdapter().getCount() >= 2);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ChoiceDialog && dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void moreModulesAreFetchedOncePerDeadlineAndOpenTheirStorePage() throws Exception {
        ReplacementServer.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        final ListView list = (ListView) activity.findViewById(R.id.list);
        // Two problems, then one row of module cells.
        Waits.until(() -> list.getAdapter().getCount() == 3);

        JSONArray stored = new JSONArray(App.getPrefs().getString("moremodules"));
        assertEquals("the module without a name is left out", 2, stored.length());
        long deadline = App.getPrefs().getLong("moremodulesnext");
        assertTrue(deadline > System.currentTimeMillis() + 23 * 60 * 60 * 1000L);

        LinearLayout cells = (LinearLayout) list.getAdapter().getView(2, null, list).findViewById(R.id.ll_horizontal_apps);
        assertEquals("Auto Reply", ((TextView) cells.getChildAt(0).findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("Message Scheduler", ((TextView) cells.getChildAt(1).findViewById(R.id.tv_app_name)).getText().toString());
        final ImageView icon = (ImageView) cells.getChildAt(1).findViewById(R.id.iv_app_icon);
        Waits.until(() -> icon.getDrawable() != null);

        cells.getChildAt(1).findViewById(R.id.ll_app).performClick();
        assertEquals("market://details?id=com.example.scheduler", shadowOf(activity).getNextStartedActivity().getDataString());

        // A second load before the deadline fetches nothing, so the deadline stays.
        controller.pause().resume();
        Waits.settle();
        assertEquals(deadline, App.getPrefs().getLong("moremodulesnext"));
        assertNotNull(list.getAdapter());
    }
}
