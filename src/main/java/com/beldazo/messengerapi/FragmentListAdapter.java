package com.beldazo.messengerapi;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied. position must be below its size.
     */
    private List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager m, List<Fragment> fragments) {
        super(m);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

}
