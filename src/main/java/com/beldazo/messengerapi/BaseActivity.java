package com.beldazo.messengerapi;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import s.lib.core.views.EasyView;

/**
 * Registers by task id on create. On destroy it dismisses dialogs, then unregisters.
 * Routes all content views into the basic_content container of activity_basic, which also holds
 * the ad.
 */
@SuppressLint("NewApi")
public abstract class BaseActivity extends FragmentActivity {
	// if ads should be showed in this activity or not!
	boolean showAds = true;
	// reference to the ad banner helper (if any exist!)
	BannerAdHelper adController = null;

	@Override
	public void addContentView(View view, ViewGroup.LayoutParams params) {
		// Relies on activity_basic already being set; before that, findView returns null.
		findView(RelativeLayout.class, AppResources.IdRes.basic_content).addView(view, params);
	}

	@Override
	public void setContentView(int layoutResourceID) {
		View contentView = getLayoutInflater().inflate(layoutResourceID,
				findView(RelativeLayout.class, AppResources.IdRes.basic_content), false);
		// Inflated against the container for its layout params, but attached by
		// setContentView(View).
		setContentView(contentView);
	}
	
	@Override
	public void setContentView(View view) {
		findView(RelativeLayout.class, AppResources.IdRes.basic_content).addView(view);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (adController != null)
			adController.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adController != null)
			adController.resume();
	}
	
	@Override
	protected void onDestroy() {
		ChoiceDialog.dismissAll(this);
		// Runs before super.onDestroy, while the view tree is still attached.
		LayoutUtils.unbindDrawables(findView(RelativeLayout.class, AppResources.IdRes.basic_content));
		App.unregisterActivity(getTaskId(), this);
		super.onDestroy();
		System.gc();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		/*
		 * initialize crash reporting
		 */
		CrashReporter.install(this.getApplicationContext());

		/*
		 * allow all operations on the main thread
		 */
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			// StrictMode exists from API 9 on. This lets disk and network calls run on the main
			// thread.
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		}
		
		/*
		 * init default behaviour
		 */
		super.onCreate(savedInstanceState);
		App.registerActivity(getTaskId(), this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

		// super is called on purpose, because this class's own setContentView would add the layout
		// into itself.
		super.setContentView(AppResources.LayoutRes.activity_basic);
		if (showAds) {
			EasyView<View> deco = new EasyView<View>(getWindow().getDecorView());
			EasyView<RelativeLayout> content = new EasyView<RelativeLayout>(this, AppResources.IdRes.basic_content);
			// Moves the decor view's padding onto the content as margins, then clears the padding.
			content.margin(
					LayoutUtils.scaleHorizontal(this, deco.v().getPaddingLeft()),
					LayoutUtils.scaleVertical(this, deco.v().getPaddingTop()),
					LayoutUtils.scaleHorizontal(this, deco.v().getPaddingRight()),
					LayoutUtils.scaleVertical(this, deco.v().getPaddingBottom()));
			deco.padding(0);

			// The helper is built on a background thread, so adController may still be null when
			// onPause or onResume run.
			Thread ad = new Thread(new Runnable() {
				public void run() {
					adController = new BannerAdHelper(BaseActivity.this).setCloseCallback(new Runnable() {
						public void run() {
							if (findView(RelativeLayout.class, AppResources.IdRes.basic_content) == null) {

							}
						}
					});
					adController.showById(AppResources.IdRes.basic_ad);
				}
			});
			ad.start();
		}
	}
	
	/**
	 * clazz only fixes T and no type check is made. A mismatch throws ClassCastException at the
	 * caller, and a missing id gives null.
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T findView(Class<T> clazz, int viewId) {
		return (T) findViewById(viewId);
	}
}
