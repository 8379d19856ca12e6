package com.beldazo.messengerapi;

import com.beldazo.messengerapi.api.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Tells the modules what the hub has for them, each signed with the module's secret.
 */
public class MessengerNotifier {

    /**
     * Sends an informNewMessage broadcast with the message to each enabled module that was granted
     * informNewMessages. Signed, only modules that hold a secret get it; unsigned, every such
     * module does.
     */
    public static void notifyNewMessages(Messenger messenger, String idMessenger, Message message, boolean signed) {
        MessengerDatabase database = MessengerDatabase.getInstance();
        for (StringFlagPair module : database.getModules()) {
            if (module.isEnabled() && Restriction.informNewMessages.isGranted(module.getName())) {
                BroadcastMessage.Builder builder = new BroadcastMessage.Builder(Action.informNewMessage, 0,
                        database.getModuleSecret(module.getName()), module.getName())
                        .put(ExtraKey.MESSAGE, message);
                try {
                    (signed ? builder.buildWithHash() : builder.build()).sendExplicit();
                } catch (MissingSecretException e) {
                    // The module never asked for its secret.
                }
            }
        }
    }

    /** Tells a module whether its access was granted. */
    public static void sendAccessResult(String packageName, boolean granted) {
        try {
            new BroadcastMessage.Builder(granted ? AccessResult.GRANTED : AccessResult.DENIED, Action.requestAccess, 0,
                    MessengerDatabase.getInstance().getModuleSecret(packageName), packageName)
                    .buildWithHash().sendExplicit();
        } catch (MissingSecretException e) {
            // The module never asked for its secret.
        }
    }

    /** Sorts the modules by their apps' labels, ignoring case. */
    public static ArrayList<StringFlagPair> sortByLabel(ArrayList<StringFlagPair> modules) {
        Collections.sort(modules, new Comparator<StringFlagPair>() {
            @Override
            public int compare(StringFlagPair a, StringFlagPair b) {
                return PackageUtils.getLabel(a.getName()).toString().compareToIgnoreCase(PackageUtils.getLabel(b.getName()).toString());
            }
        });
        return modules;
    }
}
