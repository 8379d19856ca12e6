package com.beldazo.messengerapi;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import s.lib.core.util;

/**
 * Lookups of installed packages through the app's package manager.
 */
public class PackageUtils {

    public static boolean isInstalled(String packageName) {
        return util.getAppVersion(App.getInstance(), packageName) != -1;
    }

    /** The receiver of the given action in the package, or null if it has none. */
    public static ComponentName getComponentName(String packageName, String action) {
        List<ResolveInfo> receivers = App.getInstance().getPackageManager()
                .queryBroadcastReceivers(new Intent(action).setPackage(packageName), 0);
        return receivers.isEmpty() ? null
                : new ComponentName(packageName, receivers.get(0).activityInfo.name);
    }

    /** The app's label, or the package name itself when it is not installed. */
    public static CharSequence getLabel(String packageName) {
        String name = getAppName(packageName);
        return name != null ? name : packageName;
    }

    /** The app's label, or null when it is not installed. */
    public static String getAppName(String packageName) {
        PackageManager pm = App.getInstance().getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The version code, or -1 when the package is not installed. */
    public static int getVersionCode(String packageName) {
        return util.getAppVersion(App.getInstance(), packageName);
    }
}
