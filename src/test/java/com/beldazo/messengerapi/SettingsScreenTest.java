package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest extends AppTest {

    private static View row(int position) throws Exception {
        ListView list = (ListView) Screens.openPage(4).findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void eachSwitchStoresItsOwnSetting() throws Exception {
        View addContacts = row(0);
        assertEquals(App.getInstance().getString(R.string.setting_auto_add_contacts),
                ((TextView) addContacts.findViewById(R.id.tv_restriction_text)).getText().toString());
        addContacts.findViewById(R.id.switch_restriction_enabled).performClick();
        assertTrue(AutomationSetting.AUTO_ADD_CONTACTS.isEnabled());
        assertFalse(AutomationSetting.AUTO_RENAME_BROADCASTS.isEnabled());

        // Opened again, the screen shows the stored value.
        assertTrue(((SwitchCompat) row(0).findViewById(R.id.switch_restriction_enabled)).isChecked());
        row(1).findViewById(R.id.switch_restriction_enabled).performClick();
        assertTrue(AutomationSetting.AUTO_RENAME_BROADCASTS.isEnabled());
        assertTrue(AutomationSetting.AUTO_ADD_CONTACTS.isEnabled());
    }
}
