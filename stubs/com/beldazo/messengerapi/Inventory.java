package com.beldazo.messengerapi;

import java.util.HashMap;

/**
 * Stand-in part of the in-app billing helper: the owned SKUs and the known SKU details.
 */
public class Inventory {
    private final HashMap<String, SkuDetails> skuDetails = new HashMap<>();
    private final HashMap<String, Purchase> purchases = new HashMap<>();

    public SkuDetails getSkuDetails(String sku) {
        return skuDetails.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    public void addSkuDetails(SkuDetails details) {
        skuDetails.put(details.getSku(), details);
    }

    public void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }
}
