package com.beldazo.messengerapi;

import android.app.Activity;
import android.support.v7.internal.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Adapter whose items are the entries of the menu_messengers menu resource, each shown as a single
 * TextView.
 */
public class MessengerAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    
    private Menu menu;
 
    @Override
    public Object getItem(int position) {
        return getMenuItem(position);
    }

    public MessengerAdapter(Activity activity) {
    	inflater = LayoutInflater.from(activity);
        //get the menu
        menu = new MenuBuilder(activity);
        activity.getMenuInflater().inflate(R.menu.menu_messengers, menu);
    }

    public int getCount() {
        return menu.size();
    }

    public MenuItem getMenuItem(int position) {
        return menu.getItem(position);
    }
    
    public int getMenuId(int position) {
    	return getMenuItem(position).getItemId();
    }
 
    /**
     * Item ids are the menu item ids widened to long.
     */
    public long getItemId(int position) {
        return getMenuId(position);
    }
 
    /**
     * Both the closed view and the dropdown view use the dropdown layout.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, R.layout.spinner_item_dropdown);
    }
 
    /**
     * convertView is reused when given. The layout's root must be a TextView. A null item shows
     * empty text.
     */
    private View createView(int position, View convertView, ViewGroup parent, int resId) {
        View view = convertView;
        TextView text = null;
 
        if(convertView == null){
            view = inflater.inflate(resId, parent, false);
        }
 
        // the layout's root view must be a TextView
        try {
            text = (TextView) view;
        } catch (ClassCastException e) {
            throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e);
        }
         
        MenuItem item = getMenuItem(position);
        if (item != null)
            text.setText(item.getTitle());
        else 
            text.setText("");
 
        return view;
    }
 
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
    	return createView(position, convertView, parent, R.layout.spinner_item_dropdown);
    }
}
