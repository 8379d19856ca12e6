package com.beldazo.messengerapi;

/**
 * Stand-in part of the in-app billing helper: an owned SKU.
 */
public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
