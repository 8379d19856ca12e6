package com.beldazo.messengerapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

/**
 * The Application: ServiceLocator's start-up plus the app-wide helpers of the screens and tasks.
 */
public class App extends ServiceLocator {
    /** The running activities of this app by task id. */
    private static final SparseArray<ArrayList<Activity>> activities = new SparseArray<>();

    @Override
    public void onCreate() {
        super.onCreate();
        ContactsObserver.register();
    }

    public static synchronized void registerActivity(int taskId, Activity activity) {
        if (activities.get(taskId) == null) {
            activities.put(taskId, new ArrayList<Activity>());
        }
        activities.get(taskId).add(activity);
    }

    public static synchronized void unregisterActivity(int taskId, Activity activity) {
        if (activities.get(taskId) != null) {
            activities.get(taskId).remove(activity);
        }
    }

    /** Brings the running activity of that class to the front, or starts it in a new task. */
    public static void bringActivityToFront(Class<? extends Activity> activityClass) {
        getInstance().startActivity(new Intent(getInstance(), activityClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /** The default launcher, or null if there is none. */
    public static ComponentName getHomeComponent() {
        ActivityInfo home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .resolveActivityInfo(getInstance().getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
        return home == null ? null : new ComponentName(home.packageName, home.name);
    }

    /** dp to pixels of this screen. */
    public static Integer scaleByDensity(int dp) {
        return Math.round(dp * getInstance().getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static Tracker newTracker() {
        return new Tracker();
    }

    public static void sendScreenView(int screenNameRes) {
        Tracker tracker = newTracker();
        tracker.setScreenName(getInstance().getString(screenNameRes));
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }
}
