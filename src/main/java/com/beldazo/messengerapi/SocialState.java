package com.beldazo.messengerapi;

/**
 * The social discounts: offered while a module is still to buy, claimed once
 * SocialNetworkActivity stored the like or follow.
 */
public class SocialState {
    public static boolean isFacebookAvailable() {
        return !PurchaseState.isUnlocked();
    }

    public static boolean isFacebookClaimed() {
        return App.getPrefs().getBoolean("liked_fb");
    }

    public static boolean isTwitterAvailable() {
        return !PurchaseState.isUnlocked();
    }

    public static boolean isTwitterClaimed() {
        return App.getPrefs().getBoolean("liked_twitt");
    }
}
