package com.beldazo.messengerapi;

public class PurchaseState {
    /** Whether every purchasable module is bought, so that billing has nothing left to offer. */
    public static boolean isUnlocked() {
        for (PurchasableModule module : PurchasableModule.values()) {
            if (!module.isPurchased()) {
                return false;
            }
        }
        return true;
    }
}
