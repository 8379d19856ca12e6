package com.beldazo.messengerapi;

/**
 * Stand-in part of the in-app billing helper: what the store says about a SKU.
 */
public class SkuDetails {
    private final String sku;
    private final String title;
    private final String description;
    private final String price;

    public SkuDetails(String sku, String title, String description, String price) {
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }
}
