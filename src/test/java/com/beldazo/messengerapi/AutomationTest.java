package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.accessibility.AccessibilityNodeInfo;

import com.beldazo.messengerapi.activities.MainActivity;
import com.beldazo.messengerapi.services.EventCollectorService;
import com.beldazo.messengerapi.services.WorkingIndicatorService;
import com.beldazo.messengerapi.structs.ContactNormal;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import stubs.whatsapp.WhatsAppNode;

@RunWith(RobolectricTestRunner.class)
public class AutomationTest extends AppTest {
    private ServiceController<EventCollectorService> service;
    private WhatsAppNode window;
    private ShadowApplication app;

    @Before
    public void showWhatsApp() {
        service = Robolectric.buildService(EventCollectorService.class).create();
        window = new WhatsAppNode("com.whatsapp:id/conversation", null);
        shadowOf(service.get()).setRootInActiveWindow(window);
        app = shadowOf(App.getInstance());
    }

    @After
    public void stopService() {
        service.destroy();
    }

    @Test
    public void openChatByJidOrKnownPhone() throws Exception {
        new OpenWhatsAppChatTask("49170@s.whatsapp.net").run();
        Intent chat = app.getNextStartedActivity();
        assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"), chat.getComponent());
        assertEquals("49170@s.whatsapp.net", chat.getStringExtra("jid"));

        FakeDatabase.install().contacts.add(new ContactNormal("49170@s.whatsapp.net", "Anna", Messenger.WHATSAPP.getFlag()));
        OpenWhatsAppChatTask.byPhone("+49 170").run();
        assertEquals("49170@s.whatsapp.net", app.getNextStartedActivity().getStringExtra("jid"));
        OpenWhatsAppChatTask.byPhone("+49 171").run();
        assertNull("unknown number", app.getNextStartedActivity());
    }

    @Test
    public void tasksStartTheirActivities() {
        ComponentName launcher = new ComponentName("com.example.launcher", "com.example.launcher.Home");
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(App.getInstance().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(App.getInstance().getPackageManager()).addIntentFilterForActivity(launcher, home);
        new GoHomeTask().run();
        assertEquals(launcher, app.getNextStartedActivity().getComponent());

        new StartActivityTask("com.whatsapp", "com.whatsapp.Main").run();
        assertEquals("com.whatsapp.Main", app.getNextStartedActivity().getComponent().getClassName());
        new ShowMainTask().run();
        Intent main = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    @Test
    public void viewIdConditionNeedsAVisibleView() {
        WhatsAppNode send = window.add(new WhatsAppNode("com.whatsapp:id/send", null));
        assertTrue(new ViewIdCondition("com.whatsapp:id/send").check(0, null));
        assertFalse(new ViewIdCondition("com.whatsapp:id/send").requireClickable().check(0, null));
        send.setClickable(true);
        assertTrue(new ViewIdCondition("com.whatsapp:id/send").requireClickable().check(0, null));
        send.setVisibleToUser(false);
        assertFalse(new ViewIdCondition("com.whatsapp:id/send").check(0, null));
        assertFalse(new ViewIdCondition("com.whatsapp:id/other").check(0, null));
    }

    @Test
    public void setTextReplacesTheFieldsText() {
        WhatsAppNode entry = window.add(new WhatsAppNode("com.whatsapp:id/entry", "old text"));
        SetTextAction.byIdWithText("com.whatsapp:id/entry", "hello").execute();
        assertEquals("hello", entry.getText().toString());
        assertEquals(Arrays.asList(AccessibilityNodeInfo.ACTION_SET_SELECTION, AccessibilityNodeInfo.ACTION_SET_TEXT), entry.performed);
    }

    @Test
    public void captionConditionOpensSetsAndMatchesTheCaption() {
        WhatsAppNode open = window.add(new WhatsAppNode("com.whatsapp:id/send", null));
        WhatsAppNode caption = window.add(new WhatsAppNode("com.whatsapp:id/caption", null));
        CaptionCondition condition = new CaptionCondition(MessageType.IMAGE, "com.whatsapp:id/send", "com.whatsapp:id/caption", "Look");
        assertFalse("set, not yet matched", condition.check(0, null));
        assertEquals(Arrays.asList(AccessibilityNodeInfo.ACTION_CLICK), open.performed);
        assertEquals("Look", caption.getText().toString());
        assertTrue(condition.check(100, null));
    }

    @Test
    public void stackPrinterWritesEachNodeAtItsDepth() {
        WhatsAppNode list = window.add(new WhatsAppNode("com.whatsapp:id/list", null));
        list.add(new WhatsAppNode("com.whatsapp:id/row", "first"));
        list.add(new WhatsAppNode("com.whatsapp:id/row", "second"));
        window.add(new WhatsAppNode("com.whatsapp:id/entry", null));
        StringBuilder dump = new StringBuilder();
        StackPrinter.appendTree(dump, window, 0);
        assertEquals(5, dump.toString().split("\\.\n").length - 1);
        assertTrue(dump.toString().contains("\nid: com.whatsapp:id/conversation\n"));
        assertTrue(dump.toString().contains("\n-id: com.whatsapp:id/list\n"));
        assertTrue(dump.toString().contains("\n-id: com.whatsapp:id/entry\n"));
        assertTrue(dump.toString().contains("\n--text: first\n"));
        assertTrue(dump.toString().contains("\n--text: second\n"));
    }

    @Test
    public void stopIndicatorEndsTheIndicatorOfTheLockscreenWorkaround() {
        new LockscreenWorkaroundTask().run();
        assertEquals(WorkingIndicatorService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        new StopIndicatorTask().run();
        assertEquals(WorkingIndicatorService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
    }
}
