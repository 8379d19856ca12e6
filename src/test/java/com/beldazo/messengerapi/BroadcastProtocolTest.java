package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BroadcastProtocolTest {

    @Test
    public void startSeedsPreferencesAndSendsTheSecretRequest() {
        PreferenceStore prefs = App.getPrefs();
        assertTrue(prefs.getBoolean(PreferenceKey.SETUP));
        assertTrue(prefs.getBoolean(PreferenceKey.WAITING_FOR_SECRET));
        long requestId = prefs.getLong(PreferenceKey.SECRET_REQUEST_ID);
        assertNotEquals(0, requestId);
        // The next free id follows the request's own.
        assertEquals(requestId, prefs.getLong(PreferenceKey.LAST_BROADCAST_ID));

        List<Intent> sent = shadowOf(App.getInstance()).getBroadcastIntents();
        assertEquals(1, sent.size());
        Intent request = sent.get(0);
        assertEquals(BroadcastConstants.BROADCAST_ACTION, request.getAction());
        assertEquals(Action.requestSecret.ordinal(), request.getIntExtra(ExtraKey.ACTION.getKey(), -1));
        assertEquals(requestId, request.getLongExtra(ExtraKey.BROADCASTID.getKey(), 0));
        assertEquals(BroadcastConstants.PACKAGE_NAME, request.getStringExtra(ExtraKey.PKG.getKey()));
        assertEquals("", request.getStringExtra(ExtraKey.SECRET_OLD.getKey()));
    }

    @Test
    public void broadcastIdsSkipZero() {
        App.getPrefs().putLong(PreferenceKey.LAST_BROADCAST_ID, -1);
        assertEquals(1, new BroadcastMessage.Builder(Action.getContacts).build().getBroadcastId());
    }

    @Test
    public void hashCoversExtrasAndSecret() throws Exception {
        String hash = signed("s1", 5);
        assertEquals(hash, signed("s1", 5));
        assertNotEquals(hash, signed("s1", 6));
        assertNotEquals(hash, signed("s2", 5));
    }

    private String signed(String secret, int response) throws MissingSecretException {
        new BroadcastMessage.Builder(Action.requestAccess, 7, secret, "com.example.module")
                .put(ExtraKey.RESPONSE_TYPE, response).buildWithHash().send();
        List<Intent> sent = shadowOf(App.getInstance()).getBroadcastIntents();
        return sent.get(sent.size() - 1).getStringExtra(ExtraKey.CHECK_HASH.getKey());
    }

    @Test
    public void messageWithoutSecretIsRefused() {
        try {
            new BroadcastMessage.Builder(AccessResult.GRANTED, Action.requestAccess, 7, "com.example.module").buildWithHash();
            fail();
        } catch (MissingSecretException expected) {
        }
    }

    @Test
    public void dataClearOfTheHubResetsEnabled() {
        App.getPrefs().put(PreferenceKey.ENABLED, true);
        App.getInstance().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_DATA_CLEARED,
                Uri.parse("package:" + BroadcastConstants.PACKAGE_NAME)));
        ShadowLooper.idleMainLooper();
        assertFalse(App.getPrefs().getBoolean(PreferenceKey.ENABLED));
    }
}
