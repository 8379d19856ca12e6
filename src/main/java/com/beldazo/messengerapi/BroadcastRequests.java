package com.beldazo.messengerapi;

public class BroadcastRequests {

    /**
     * The waiting flag is stored before the message exists, so it is already set by the time the
     * caller sends it. The current secret goes out as the old one.
     */
    public static BroadcastMessage createSecretRequest() {
        ServiceLocator.getPrefs().putBoolean(PreferenceKey.WAITING_FOR_SECRET, true);
        return new BroadcastMessage.Builder(Action.requestSecret)
                .put(ExtraKey.SECRET_OLD, ServiceLocator.getPrefs().getString(PreferenceKey.SECRET))
                .build();
    }

    /**
     * Checks only the fixed messenger package name.
     */
    public static boolean isMessengerInstalled() {
        return PackageUtils.isInstalled(BroadcastConstants.MESSENGER_PACKAGE);
    }

}
