package com.beldazo.messengerapi;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists unclaimed social discounts and the two purchasable modules; the list is filled only after
 * an inventory load succeeds.
 */
public class PurchasesFragment extends ToolbarFragment
        implements
        AdapterView.OnItemClickListener,
        BillingHelper.InventoryListener,
        BillingHelper.PurchaseListener
{
    /** The billing helper. */
    private BillingHelper billingHelper = null;
    /** The list view adapter. */
    private PurchaseAdapter adapter = null;
    /** The current inventory. */
    private Inventory inventory = null;
    /** Billing ready? */
    private boolean billingReady = false;

    /**
     * A billing helper is created with each view and disposed in onDestroyView, so billing calls
     * are tied to the view's lifetime. Setup finishes asynchronously.
     */
    @Override
    protected View createMainView(LayoutInflater inflater)
    {
        // Inflate the view.
        ViewGroup container = (ViewGroup)inflater.inflate(
                R.layout.frag_purchases,
                null);
        // Find the list view.
        ListView listView = (ListView)container.findViewById(R.id.list);
        // Create the adapter.
        adapter = new PurchaseAdapter();
        // Set the adapter on the list view.
        listView.setAdapter(adapter);
        // Listen for clicks.
        listView.setOnItemClickListener(this);
        // Create the billing helper.
        billingHelper = new BillingHelper(
                App.getInstance(),
                EncodedStrings.ENCODED_VALUE);
        // Enable debugging.
        billingHelper.enableDebugLogging(true);
        // Start the setup.
        billingHelper.startSetup(new BillingHelper.SetupFinishedListener() {
            // billingReady becomes true only when setup succeeds and PurchaseState is not
            // unlocked; otherwise queryInventory keeps skipping and no inventory is loaded.
            @Override
            public void onSetupFinished(ApiError error)
            {
                // Is setup successful?
                if (error.isSuccess() && !PurchaseState.isUnlocked())
                {
                    // Billing is ready.
                    billingReady = true;
                    // Query the inventory.
                    queryInventory();
                }
                else
                {
                    // Problem setting up in-app Billing.
                    String msg = "Problem setting up In-app Billing: " + error;
                }
            }
        });
        // Return the container.
        return container;
    }

    /** Populates the list. */
    private void populateList()
    {
        // Create the item list.
        ArrayList<PurchaseItem> items = new ArrayList<PurchaseItem>();
        // Check the social network state.
        if (SocialState.isFacebookAvailable())
        {
            // Has facebook not been claimed?
            if (!SocialState.isFacebookClaimed())
            {
                // Add facebook.
                items.add(new PurchaseItem(
                        R.id.purchase_fb,
                        getString(R.string.facebook),
                        getString(R.string.facebook_discount),
                        ""));
            }
        }
        // Is twitter available?
        if (SocialState.isTwitterAvailable())
        {
            // Has twitter not been claimed?
            if (!SocialState.isTwitterClaimed())
            {
                // Add twitter.
                items.add(new PurchaseItem(
                        R.id.purchase_twitt,
                        getString(R.string.twitter),
                        getString(R.string.twitter_discount),
                        ""));
            }
        }
        // Add the more modules.
        items.add(new PurchaseItem(
                R.id.purchase_moremodules,
                PurchasableModule.MORE_MODULES.getTitle(),
                PurchasableModule.MORE_MODULES.getSubtitle(),
                PurchasableModule.MORE_MODULES.getStatusText()));
        // Add more control.
        items.add(new PurchaseItem(
                R.id.purchase_morecontrol,
                PurchasableModule.MORE_CONTROL.getTitle(),
                PurchasableModule.MORE_CONTROL.getSubtitle(),
                PurchasableModule.MORE_CONTROL.getStatusText()));
        // Set the new items on the adapter.
        adapter.setItems(items);
    }

    /**
     * The purchase adapter.
     */
    class PurchaseAdapter extends BaseAdapter
    {
        /** The purchase items. */
        private ArrayList<PurchaseItem> items = new ArrayList<PurchaseItem>();

        /**
         * Sets the purchase items.
         *
         * @param items the items.
         */
        public void setItems(ArrayList<PurchaseItem> items)
        {
            // The passed list is kept, not copied, so callers must not change it afterwards.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public Object getItem(int i)
        {
            return getItemAt(i);
        }

        /**
         * Gets the resource id for the position.
         *
         * @param position the position.
         * @return the resource id.
         */
        public int getResourceId(int position)
        {
            // The view id chooses the action in onItemClick.
            return getItemAt(position).viewId;
        }

        /**
         * Gets the item at position.
         *
         * @param position the position.
         * @return the item.
         */
        public PurchaseItem getItemAt(int position)
        {
            return items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Get the view holder.
            View view = convertView;
            PurchaseViewHolder holder = null;
            // Get the item.
            PurchaseItem item = getItemAt(position);
            // Is the view null?
            if (view == null)
            {
                // Inflate the view.
                view = LayoutInflater.from(getActivity()).inflate(
                        R.layout.row_purchase,
                        null);
                // Create the holder.
                holder = new PurchaseViewHolder();
                view.setTag(holder);
                // Bind the title, desc and price.
                holder.titleView = (TextView)view.findViewById(R.id.tv_card_title);
                holder.descView = (TextView)view.findViewById(R.id.tv_card_desc);
                holder.priceView = (TextView)view.findViewById(R.id.tv_card_price);
            }
            // Get the holder, if not already got it.
            if (holder == null)
            {
                // Reached only for a recycled view, whose holder was stored in its tag when it was
                // inflated.
                holder = (PurchaseViewHolder)view.getTag();
            }
            // Bind title, desc and price.
            holder.titleView.setText(item.title);
            holder.descView.setText(item.description);
            // Social items pass an empty price, so their price view shows nothing.
            holder.priceView.setText(item.price);
            // Return the view.
            return view;
        }

        /**
         * The view holder for the purchase item.
         */
        class PurchaseViewHolder
        {
            /** The title. */
            TextView titleView = null;
            /** The desc. */
            TextView descView = null;
            /** The price. */
            TextView priceView = null;
        }
    }

    /**
     * Item to hold information about an available item.
     */
    class PurchaseItem
    {
        /** The view id. */
        int viewId = 0;
        /** The title. */
        String title = null;
        /** The description. */
        String description = null;
        /** The price. */
        String price = null;

        /**
         * Creates a new purchase item.
         *
         * @param viewId the view id.
         * @param title the title.
         * @param description the description.
         * @param price the price.
         */
        public PurchaseItem(int viewId, String title, String description, String price) {
            this.viewId = viewId;
            this.title = title;
            this.description = description;
            this.price = price;
        }
    }

    @Override
    protected View createToolbarRow(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected int getScreenNameRes() {
        return R.string.ga_screen_frag_purchases;
    }

    /**
     * Resetting billingReady along with the helper makes queryInventory skip any call after the
     * view is gone, such as a late purchase callback.
     */
    @Override
    public void onDestroyView()
    {
        // Call the super implementation.
        super.onDestroyView();
        // Dispose the billing helper.
        if (billingHelper != null)
        {
            billingHelper.dispose();
        }
        // Invalidate the billing helper.
        billingHelper = null;
        billingReady = false;
    }

    /**
     * Each resume re-queries the inventory. If setup is still running, queryInventory skips and
     * the setup callback queries instead. The query clears the stored inventory and ends any
     * pending helper operation first, under a class lock shared with applyInventory.
     */
    @Override
    public void onResume()
    {
        // Call the super implementation.
        super.onResume();
        // Query the inventory.
        queryInventory();
    }

    /** Queries the inventory. */
    private void queryInventory()
    {
        // Synchronize the inventory query.
        synchronized (PurchasesFragment.class)
        {
            // Guard against null billing helper.
            if (billingHelper != null && billingReady)
            {
                // Invalidate the inventory.
                inventory = null;
                // Create the list of skus.
                ArrayList<String> skus = new ArrayList<String>(
                        Arrays.asList(
                                PurchasableModule.currentSkus()));
                // Ensure in-app purchases have finished up to this point.
                billingHelper.endAsyncOperation();
                // Query the results.
                billingHelper.queryInventoryAsync(true, skus, this);
            }
        }
    }

    /** Applies the current inventory. */
    private void applyInventory()
    {
        // Synchronize the inventory processing.
        synchronized (PurchasesFragment.class)
        {
            // Guard against invalid inventory.
            if (inventory != null)
            {
                // Let all purchasable modules update themselves.
                PurchasableModule.MORE_MODULES.refresh(inventory);
                // Both modules are refreshed before populateList, which reads their titles,
                // subtitles and status texts.
                PurchasableModule.MORE_CONTROL.refresh(inventory);
                // Apply the purchasable modules to the list.
                populateList();
            }
        }
    }

    @Override
    public void onInventoryLoaded(ApiError error, Inventory inventory)
    {
        // On failure the inventory stays null as queryInventory left it, so the list is not
        // repopulated.
        if (!error.isFailure())
        {
            // Set the current inventory.
            this.inventory = inventory;
            // Apply the inventory.
            applyInventory();
        }
    }

    /**
     * A purchase starts only for a module not yet purchased, and only after any pending helper
     * operation is ended. Both modules use the same request code, and the result comes back
     * through onActivityResult.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Get the result id for this position.
        int resId = adapter.getResourceId(position);
        // Switch the result id.
        switch (resId)
        {
            case R.id.purchase_moremodules:
                // Has more modules not been purchased?
                if (!PurchasableModule.MORE_MODULES.isPurchased())
                {
                    // Ensure in-app purchases have finished up to this point.
                    billingHelper.endAsyncOperation();
                    // Init the purchase.
                    billingHelper.launchPurchaseFlow(
                            getActivity(),
                            PurchasableModule.MORE_MODULES.getCurrentSku(),
                            10001,
                            this,
                            "");
                }
                break;
            case R.id.purchase_morecontrol:
                // Has more control not been purchased?
                if (!PurchasableModule.MORE_CONTROL.isPurchased())
                {
                    // Ensure in-app purchases have finished up to this point.
                    billingHelper.endAsyncOperation();
                    // Init the purchase.
                    billingHelper.launchPurchaseFlow(
                            getActivity(),
                            PurchasableModule.MORE_CONTROL.getCurrentSku(),
                            10001,
                            this,
                            "");
                }
                break;
            case R.id.purchase_fb:
                // Start the social network intent.
                startActivity(IntentFactory.socialNetworkIntent(
                        getActivity(),
                        1));
                break;
            case R.id.purchase_twitt:
                // Start the social network intent.
                startActivity(IntentFactory.socialNetworkIntent(
                        getActivity(),
                        0));
                break;
        }
    }

    /**
     * Success re-queries the inventory so isPurchased and the status texts update; a failure
     * changes nothing.
     */
    @Override
    public void onPurchaseFinished(ApiError error, Purchase info)
    {
        // Handle the result based on its error code.
        if (error.isFailure())
        {
            // A problem occurred while purchasing.
            String msg = "Error purchasing: " + error;
        }
        else
        {
            // Re-query the inventory.
            queryInventory();
        }
    }

    /**
     * The helper gets the result first, and super runs only when the helper did not consume it;
     * with no helper, neither sees the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Describe the activity result.
        String msg = "onActivityResult(" + requestCode + "," +
                resultCode + "," + data;
        // Guard for not initialized helpers.
        if (billingHelper != null)
        {
            // Let the billing helper handle the result first.
            if (!billingHelper.handleActivityResult(requestCode, resultCode, data))
            {
                // Call the super implementation.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
