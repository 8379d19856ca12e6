package com.beldazo.messengerapi;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import java.util.List;

public abstract class ViewPagerActivity extends FragmentActivity {

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the saved bundle non-empty. The key and value are only placeholders and are not
        // read here.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
    
    @SuppressLint("NewApi")
	public void setupViewPager(Bundle savedInstanceState, int layoutId, int viewPagerId, List<Fragment> fragments) {
		/*
		 * allow all operations on the main thread
		 */
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		}
		
		/*
		 * init default behaviour
		 */
    	if (layoutId != 0) {
    		super.onCreate(savedInstanceState);
    		super.setContentView(layoutId);
    	}
    	
	    // Meant to be called from onCreate, since it calls super.onCreate itself when layoutId is
	    // nonzero.
	    this.pagerAdapter = new FragmentListAdapter(super.getSupportFragmentManager(), fragments);
	
	    this.viewPager = (ViewPager) super.findViewById(viewPagerId);
	    this.viewPager.setAdapter(pagerAdapter);
    }

    private FragmentListAdapter pagerAdapter;
    private ViewPager viewPager;
    private boolean workaroundEnabled = true;
    
}
