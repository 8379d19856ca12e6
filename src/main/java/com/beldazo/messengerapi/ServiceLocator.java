package com.beldazo.messengerapi;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Application subclass that keeps itself as a static instance for getInstance and getPrefs.
 */
public class ServiceLocator extends Application {
	private static ServiceLocator instance;


	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, since the receiver and prefs below reach the app through getInstance.
		instance = this;

		if(isInitEnabled()) {
			PackageReceiver.register();
			if(BroadcastRequests.isMessengerInstalled()) {
				initPreferences();
			}
		}
	}

	/**
	 * Always true here. Subclasses can override it to skip receiver registration and preference
	 * setup.
	 */
	public boolean isInitEnabled() {
		return true;
	}
	
	/** Whether this process is a module (a client) rather than the hub itself. */
	public boolean isClient() {
		return !BroadcastConstants.MESSENGER_PACKAGE.equals(getPackageName());
	}

	public static ServiceLocator getInstance() {
		return instance;
	}
	
	public static PreferenceStore getPrefs() {
		return PreferenceStore.open(getInstance(), "smapi");
	}
	

	private void initPreferences() {
		// SETUP marks the first run. The broadcast id is seeded only once, while the secret
		// request id is rewritten on every call.
		if(!getPrefs().getBoolean(PreferenceKey.SETUP)) {
			getPrefs().put(PreferenceKey.SETUP, true);
			initBroadcastId();
		}
		getPrefs().put(PreferenceKey.SECRET_REQUEST_ID, BroadcastRequests.createSecretRequest().send().getBroadcastId());
	}
	
	private void initBroadcastId() {
		// Random value within int range, stored as a long.
		getPrefs().put(PreferenceKey.LAST_BROADCAST_ID, NetworkUtils.RandomSource.getInstance().nextInRange((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE));
	}
	
    static class PackageReceiver extends BroadcastReceiver{

    	private PackageReceiver() {}
    	public static void register() {
        	try {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_PACKAGE_ADDED);
                filter.addAction(Intent.ACTION_PACKAGE_DATA_CLEARED);
                filter.addDataScheme("package");
                // Registration failures are swallowed, leaving no package events.
                ServiceLocator.getInstance().registerReceiver(new PackageReceiver(), filter);
        	} catch(Exception e) {
        		// ignore
        	}		
    	}
    	
        @Override
        public void onReceive(Context c, Intent intent) {
            //---get the package name---
        	String packages = intent.getDataString() == null ? null : intent.getDataString().replaceAll("package:", "");
        	
        	if(intent.getAction() != null && 
        			(intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)
        					|| intent.getAction().equals(Intent.ACTION_PACKAGE_DATA_CLEARED))
        					&& BroadcastConstants.PACKAGE_NAME.equals(packages)) {
        		// An install or data clear of that package reruns setup. A data clear also resets
        		// ENABLED to false.
        		ServiceLocator.getInstance().initPreferences();
        		if(intent.getAction().equals(Intent.ACTION_PACKAGE_DATA_CLEARED)) {
        			// reset the enabled state
        			ServiceLocator.getPrefs().put(PreferenceKey.ENABLED, false);
        		}
        	}
        }
    }
}
