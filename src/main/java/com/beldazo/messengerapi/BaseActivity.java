package com.beldazo.messengerapi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

/**
 * Registers by task id on create. On destroy it dismisses dialogs, then unregisters.
 */
public abstract class BaseActivity extends FragmentActivity {

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.registerActivity(getTaskId(), this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onDestroy() {
		ChoiceDialog.dismissAll(this);
		App.unregisterActivity(getTaskId(), this);
		super.onDestroy();
	}
}
