package com.beldazo.messengerapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Stand-in for the in-app billing helper: the store's billing service can't be had here. Setup
 * succeeds; the store holds nothing, so every query answers unpaid and without SKU details,
 * unless a test's own call put a purchase or SKU details into {@link #store}. A purchase flow
 * hands its request to the store app and ends unpaid unless the store holds that SKU.
 */
public class BillingHelper {
    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";

    /** What the store knows. Only tests fill it. */
    public static Inventory store = new Inventory();

    private int purchaseRequestCode = -1;
    private String purchaseSku;
    private PurchaseListener purchaseListener;

    public interface SetupFinishedListener {
        void onSetupFinished(ApiError error);
    }

    public interface InventoryListener {
        void onInventoryLoaded(ApiError error, Inventory inventory);
    }

    public interface PurchaseListener {
        void onPurchaseFinished(ApiError error, Purchase info);
    }

    public BillingHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(SetupFinishedListener listener) {
        listener.onSetupFinished(new ApiError(0, "Setup successful."));
    }

    public void endAsyncOperation() {
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> skus, InventoryListener listener) {
        listener.onInventoryLoaded(new ApiError(0, "Inventory refresh successful."), store);
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseListener listener, String payload) {
        purchaseRequestCode = requestCode;
        purchaseSku = sku;
        purchaseListener = listener;
        activity.startActivityForResult(new Intent(ACTION_PURCHASE).putExtra("sku", sku), requestCode);
    }

    /** Takes the result of the purchase flow; false for any other request. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != purchaseRequestCode) {
            return false;
        }
        purchaseRequestCode = -1;
        if (store.hasPurchase(purchaseSku)) {
            purchaseListener.onPurchaseFinished(new ApiError(0, "Success"), store.getPurchase(purchaseSku));
        } else {
            purchaseListener.onPurchaseFinished(new ApiError(1, "User canceled."), null);
        }
        return true;
    }

    public void dispose() {
    }

    /** Whether the inventory owns any of the SKUs. */
    public static boolean isPurchased(Inventory inventory, String[] skus) {
        for (String sku : skus) {
            if (inventory.hasPurchase(sku)) {
                return true;
            }
        }
        return false;
    }
}
