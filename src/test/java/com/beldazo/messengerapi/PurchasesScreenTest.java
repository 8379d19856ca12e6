package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldazo.messengerapi.activities.MainActivity;
import com.beldazo.messengerapi.activities.SocialNetworkActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PurchasesScreenTest extends AppTest {
    private MainActivity activity;
    private ListView list;
    /** The stand-in's store and the purchases' fields before the test, put back after it. */
    private final Inventory storeBefore = BillingHelper.store;
    private final Map<Field, Object[]> purchasesBefore = new HashMap<>();

    @Before
    public void openPurchases() throws Exception {
        for (Field field : PurchasableModule.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                Object[] values = new Object[PurchasableModule.values().length];
                for (PurchasableModule module : PurchasableModule.values()) {
                    values[module.ordinal()] = field.get(module);
                }
                purchasesBefore.put(field, values);
            }
        }
        BillingHelper.store = new Inventory();
        BillingHelper.store.addSkuDetails(new SkuDetails("more_modules", "More modules", "Use several modules", "1.99"));
        BillingHelper.store.addSkuDetails(new SkuDetails("more_control", "More control", "Control more", "2.99"));
        activity = Screens.openPage(5);
        list = (ListView) activity.findViewById(R.id.list);
    }

    @After
    public void putBackTheStore() throws Exception {
        // This runs before AppTest.leaveNothingBehind, and work still running may read the store.
        Waits.backgroundWorkEnded();
        BillingHelper.store = storeBefore;
        for (Map.Entry<Field, Object[]> field : purchasesBefore.entrySet()) {
            for (PurchasableModule module : PurchasableModule.values()) {
                field.getKey().set(module, field.getValue()[module.ordinal()]);
            }
        }
    }

    private List<String> rows(int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void unpaidModulesStartThePurchaseFlowAndShowTheirPurchase() throws Exception {
        assertEquals(java.util.Arrays.asList("Facebook", "Twitter", "More modules", "More control"), rows(R.id.tv_card_title));
        assertEquals("1.99", rows(R.id.tv_card_price).get(2));
        assertFalse(PurchasableModule.MORE_MODULES.isPurchased());

        list.performItemClick(null, 2, 0);
        ShadowActivity.IntentForResult flow = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BillingHelper.ACTION_PURCHASE, flow.intent.getAction());
        assertEquals("more_modules", flow.intent.getStringExtra("sku"));

        // Unpaid, the flow ends with nothing bought.
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("1.99", rows(R.id.tv_card_price).get(2));

        BillingHelper.store.addPurchase(new Purchase("more_modules"));
        list.performItemClick(null, 2, 0);
        flow = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_OK, null);
        assertTrue(PurchasableModule.MORE_MODULES.isPurchased());
        assertEquals(activity.getString(R.string.purchased), rows(R.id.tv_card_price).get(2));
        assertEquals("2.99", rows(R.id.tv_card_price).get(3));
    }

    @Test
    public void socialDiscountsOpenTheirNetworkUntilClaimed() throws Exception {
        list.performItemClick(null, 0, 0);
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(SocialNetworkActivity.class.getName(), facebook.getComponent().getClassName());
        assertEquals(1, facebook.getIntExtra("socialnet", -1));
        list.performItemClick(null, 1, 0);
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("socialnet", -1));

        App.getPrefs().putBoolean("liked_fb", true);
        activity = Screens.openPage(5);
        list = (ListView) activity.findViewById(R.id.list);
        assertEquals("Twitter", rows(R.id.tv_card_title).get(0));
        assertEquals(3, list.getAdapter().getCount());
    }
}
