package com.beldazo.messengerapi;

public enum PurchasableModule
    {
        MORE_CONTROL("more_control", "more_control_soc1", "more_control_soc2"),
        MORE_MODULES("more_modules", "more_modules_soc1", "more_modules_soc2");

    /** Sku ids to purchase */
    private String[] skuIds;

    /** Whether this module has been purchased */
    private boolean purchased = false;

    /** Status text: the price or the purchased note */
    private String statusText = "";

     /** Title from the sku details */
    private String title = "";

    /** Description from the sku details */
    private String subtitle = "";

    /** Constructor */
    private PurchasableModule(String... skuIds)
    {
        this.skuIds = skuIds;
    }

    /** Returns the current sku for each module */
    public static String[] currentSkus()
    {
        PurchasableModule[] values = values();

        String[] skus = new String[values.length];

        for (int i = 0; i < values.length; i++)
        {
            skus[i] = values[i].getCurrentSku();
        }

        return skus;
    }

    public boolean checkPurchased(Inventory inventory)
    {
        refresh(inventory);
        return purchased;
    }

    public void refresh(Inventory inventory)
    {
        this.purchased = BillingHelper.isPurchased(inventory, skuIds) && !IntegrityCheck.isViolated();

        Object[] logArgs = {name(), purchased};

        SkuDetails skuDetails = inventory.getSkuDetails(getCurrentSku());

        if (skuDetails != null)
        {
            if (skuDetails.getTitle() != null && !skuDetails.getTitle().isEmpty())
            {
                this.title = skuDetails.getTitle();
            }

            if (skuDetails.getDescription() != null && !skuDetails.getDescription().isEmpty())
            {
                this.subtitle = skuDetails.getDescription();
            }

            this.statusText = purchased ? App.getInstance().getString(R.string.purchased) : skuDetails.getPrice();
        }
    }

    /** Status text */
    public String getStatusText()
    {
        return statusText;
    }

    /** Title */
    public String getTitle()
    {
        return title;
    }

     /** Subtitle */
    public String getSubtitle()
    {
        return subtitle;
    }

    /** Whether it has been purchased */
    public boolean isPurchased()
    {
        return purchased;
    }

    /** Returns the current sku to purchase */
    public String getCurrentSku()
    {
        int iterations = Math.max(0, Counters.getCount() - Counters.getOffset());

        int index = Math.min(iterations, skuIds.length - 1);

        return skuIds[index];
    }
}
