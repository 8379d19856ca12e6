package com.beldazo.messengerapi;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

/**
 * One row per AutomationSetting value, each with a switch that toggles the setting.
 */
public class RestrictionsFragment extends ToolbarFragment
        implements CompoundButton.OnCheckedChangeListener
{
    /** The list view. */
    private ListView listView = null;
    /** The adapter. */
    private RestrictionAdapter adapter = null;

    @Override
    protected View createMainView(LayoutInflater inflater)
    {
        // Inflate the view.
        ViewGroup container = (ViewGroup)inflater.inflate(R.layout.act_restriction, null);
        // Find the list view.
        listView = (ListView)container.findViewById(R.id.list);
        // Return the container.
        return container;
    }

    @Override
    protected View createToolbarRow(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected int getScreenNameRes() {
        return R.string.ga_screen_frag_settings;
    }

    /**
     * The adapter is attached here, after createView has assigned listView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Create the adapter.
        adapter = new RestrictionAdapter();
        // Set the adapter on the list view.
        listView.setAdapter(adapter);
    }

    /**
     * The tag is the row position set in getView. toggle flips the setting instead of applying
     * isChecked, so it relies on the setting matching the switch before the change.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Toggle the restriction at position.
        adapter.getRestriction((Integer)buttonView.getTag()).toggle();
    }

    /**
     * The restriction adapter.
     */
    class RestrictionAdapter extends BaseAdapter
    {
        @Override
        public Object getItem(int position)
        {
            return getRestriction(position);
        }

        @Override
        public int getCount() {
            return AutomationSetting.values().length;
        }

        /**
         * Gets the restriction at position.
         *
         * @param position the position.
         * @return the automation setting.
         */
        public AutomationSetting getRestriction(int position)
        {
            // Row positions follow the declaration order of AutomationSetting; values() returns a
            // new array on each call.
            return AutomationSetting.values()[position];
        }

        @Override
        public long getItemId(int id)
        {
            return 0;
        }

        /**
         * The listener is removed before setChecked and reattached after the new position tag is
         * set; otherwise rebinding a recycled switch would fire onCheckedChanged and toggle the
         * setting of whatever position the tag still held.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Get the view and holder.
            View view = convertView;
            RestrictionViewHolder holder = null;
            // Get the item.
            AutomationSetting setting = getRestriction(position);
            // Is the convert view null?
            if (view == null)
            {
                // Inflate the view.
                view = LayoutInflater.from(getActivity()).inflate(
                        R.layout.row_restriction,
                        null);
                // Create the view holder.
                holder = new RestrictionViewHolder();
                view.setTag(holder);
                // Bind the other properties.
                holder.textView = (TextView)view.findViewById(R.id.tv_restriction_text);
                holder.switchView = (SwitchCompat)view.findViewById(R.id.switch_restriction_enabled);
            }
            // Get the view holder.
            holder = (RestrictionViewHolder)view.getTag();
            // Bind the text.
            holder.textView.setText(setting.getTitleRes());
            // Clear the previous checked listener.
            holder.switchView.setOnCheckedChangeListener(null);
            // Set the new state.
            holder.switchView.setChecked(setting.isEnabled());
            // Set the new position tag.
            holder.switchView.setTag(position);
            // Listen for restriction changes.
            holder.switchView.setOnCheckedChangeListener(RestrictionsFragment.this);
            // Return our view.
            return view;
        }

        /**
         * The restriction view holder.
         */
        class RestrictionViewHolder
        {
            /** The text view. */
            TextView textView = null;
            /** The switch. */
            SwitchCompat switchView = null;
        }
    }
}
