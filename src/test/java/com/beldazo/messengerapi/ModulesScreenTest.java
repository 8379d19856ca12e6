package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldazo.messengerapi.activities.MainActivity;
import com.beldazo.messengerapi.activities.ModuleRestrictionsActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ModulesScreenTest extends AppTest {
    private static final String MODULE = "com.example.autoreply";
    private FakeDatabase database;
    private MainActivity activity;
    private ListView list;

    @Before
    public void openModules() throws Exception {
        database = FakeDatabase.install();
        database.modules.add(new StringFlagPair(MODULE, false));
        activity = Screens.openPage(1);
        list = (ListView) activity.findViewById(R.id.list);
        Waits.until(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void aRowOpensTheModulesRestrictions() throws Exception {
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModuleRestrictionsActivity.class.getName(), intent.getComponent().getClassName());

        ModuleRestrictionsActivity restrictions = Robolectric.buildActivity(ModuleRestrictionsActivity.class, intent).setup().get();
        Waits.settle();
        ViewGroup rows = (ViewGroup) Screens.find(restrictions.getWindow().getDecorView(), ScrollView.class).getChildAt(0);
        assertEquals(Restriction.values().length, rows.getChildCount());
        for (Restriction restriction : Restriction.values()) {
            View row = rows.getChildAt(restriction.ordinal());
            assertEquals(restrictions.getString(restriction.getDescriptionRes()), ((TextView) row.findViewById(R.id.tv_restriction_text)).getText().toString());
        }
        SwitchCompat informNewMessages = (SwitchCompat) rows.getChildAt(Restriction.informNewMessages.ordinal()).findViewById(R.id.switch_restriction_enabled);
        informNewMessages.performClick();
        informNewMessages.performClick();
        assertEquals(Arrays.asList("grant " + MODULE + " informNewMessages", "revoke " + MODULE + " informNewMessages"), database.calls);
    }

    @Test
    public void aRefusedEnableFlipsTheSwitchBackAndShowsTheError() throws Exception {
        SwitchCompat enabled = (SwitchCompat) list.getAdapter().getView(0, null, list).findViewById(R.id.switch_module_enabled);
        enabled.performClick();
        assertFalse("flipped back", enabled.isChecked());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        assertEquals(Arrays.asList("enable " + MODULE + " true"), database.calls);

        database.enableRefused = false;
        enabled.performClick();
        assertTrue(enabled.isChecked());
        List<Intent> sent = shadowOf(App.getInstance()).getBroadcastIntents();
        Intent result = sent.get(sent.size() - 1);
        assertEquals(MODULE, result.getPackage());
        assertEquals(AccessResult.GRANTED.ordinal(), result.getIntExtra(ExtraKey.RESPONSE_TYPE.getKey(), -1));
        assertTrue(result.hasExtra(ExtraKey.CHECK_HASH.getKey()));
    }
}
