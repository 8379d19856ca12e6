package com.beldazo.messengerapi;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * Activity with an optional {@link DrawerLayout}.
 * 
 * @see DrawerLayout
 *
 */
public abstract class DrawerActivity extends FragmentActivity {
	private DrawerLayout drawerLayout;
	private boolean touching = false;

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The system bar flag is set before super.onCreate.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	        Window window = getWindow();

	        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		}
		super.onCreate(savedInstanceState);
		// Registered under the task id here and unregistered under the same id in onDestroy.
		App.registerActivity(getTaskId(), this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onDestroy() {
		// Dialogs are dismissed before the activity is unregistered and destroyed.
		ChoiceDialog.dismissAll(this);
		App.unregisterActivity(getTaskId(), this);
		super.onDestroy();
	}
	
	public void setDrawerLayout(DrawerLayout drawerLayout) {
		this.drawerLayout = drawerLayout;
	}
	
	public DrawerLayout getDrawerLayout() {
		return drawerLayout;
	}
	
	public void closeDrawer() {
		if(drawerLayout != null) {
			drawerLayout.closeDrawers();
		}
	}
	
	/**
	 * openDrawer, isDrawerOpen and toggleDrawer need a drawer layout to have been set. Only
	 * closeDrawer checks for null.
	 */
	protected void openDrawer() {
		drawerLayout.openDrawer(Gravity.START);
	}
	
	protected boolean isDrawerOpen() {
		return drawerLayout.isDrawerOpen(Gravity.START);
	}
	
	protected void toggleDrawer() {
		if(isDrawerOpen())
			closeDrawer();
		else
			openDrawer();
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    // The menu key toggles the drawer only when one is set. Otherwise default handling
	    // applies.
	    if (keyCode == KeyEvent.KEYCODE_MENU && drawerLayout != null) {  
	        toggleDrawer();
	        return true;
	    } else {
	        return super.onKeyUp(keyCode, event);
	    }
	}

	/**
	 * Runs the default back behavior without the drawer check.
	 */
	public void superOnBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public void onBackPressed() {
		if (drawerLayout != null && isDrawerOpen()) {
	        closeDrawer();
	    } else {
	        superOnBackPressed();
	    }
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// touching is true between ACTION_DOWN and ACTION_UP. Other actions leave it unchanged.
		if(ev.getAction() == MotionEvent.ACTION_DOWN)
			touching = true;
		else if(ev.getAction() == MotionEvent.ACTION_UP)
			touching = false;
		
		return super.dispatchTouchEvent(ev);
	}
	
	
	public boolean isTouching() {
		return touching;
	}
}
