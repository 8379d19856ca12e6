package com.beldazo.messengerapi.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.beldazo.messengerapi.App;
import com.beldazo.messengerapi.R;

/**
 * Shows a small bar over every screen while the automation works in WhatsApp.
 */
public class WorkingIndicatorService extends Service {
    private View indicator;

    public static void startIndicator() {
        App.getInstance().startService(new Intent(App.getInstance(), WorkingIndicatorService.class));
    }

    public static void stopIndicator() {
        App.getInstance().stopService(new Intent(App.getInstance(), WorkingIndicatorService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        indicator = new View(this);
        indicator.setBackgroundResource(R.color.primary);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, App.scaleByDensity(4),
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).addView(indicator, params);
    }

    @Override
    public void onDestroy() {
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(indicator);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
