package com.beldazo.messengerapi.services;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.beldazo.messengerapi.InboxTextIds;
import com.beldazo.messengerapi.MessageType;
import com.beldazo.messengerapi.Messenger;
import com.beldazo.messengerapi.MessengerDatabase;
import com.beldazo.messengerapi.NotifyMessageTask;
import com.beldazo.messengerapi.api.Message;

import java.util.ArrayList;

/**
 * Reads WhatsApp's notifications: each line of the inbox view is a new message, "Sender: text",
 * which is stored and told to the modules.
 */
public class NotifierService extends NotificationListenerService {
    private static boolean connected = false;

    public static boolean isConnected() {
        return connected;
    }

    @Override
    public void onListenerConnected() {
        connected = true;
    }

    @Override
    public void onListenerDisconnected() {
        connected = false;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        if (!"com.whatsapp".equals(notification.getPackageName())) {
            return;
        }
        final ArrayList<String> lines = readInboxLines(notification.getNotification());
        new Thread() {
            @Override
            public void run() {
                for (String line : lines) {
                    notifyLine(line);
                }
            }
        }.start();
    }

    private ArrayList<String> readInboxLines(Notification notification) {
        ArrayList<String> lines = new ArrayList<>();
        RemoteViews views = notification.bigContentView;
        if (views != null) {
            View inbox = views.apply(this, null);
            for (String id : InboxTextIds.INBOX_TEXT_IDS) {
                View line = inbox.findViewById(getResources().getIdentifier(id, null, null));
                if (line instanceof TextView && ((TextView) line).getText().length() > 0) {
                    lines.add(((TextView) line).getText().toString());
                }
            }
        }
        return lines;
    }

    /** Stores the message of one line from a known sender and tells the modules about it. */
    private void notifyLine(String line) {
        int separator = line.indexOf(": ");
        if (separator > 0) {
            int whatsapp = Messenger.WHATSAPP.getFlag();
            String jid = MessengerDatabase.getInstance().getContactIdByName(whatsapp, line.substring(0, separator));
            if (jid != null) {
                Message message = new Message(whatsapp, jid, null, false, MessageType.TEXT, line.substring(separator + 2));
                message.setId(MessengerDatabase.getInstance().insertMessage(message));
                new NotifyMessageTask(message).run();
            }
        }
    }
}
