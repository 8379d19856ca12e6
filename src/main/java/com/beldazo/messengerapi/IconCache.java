package com.beldazo.messengerapi;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * The icons of installed apps, loaded once by package; an app that is gone has none.
 */
public class IconCache {
    private final HashMap<String, Drawable> icons = new HashMap<>();

    public synchronized Drawable getIcon(String packageName) {
        if (!icons.containsKey(packageName)) {
            Drawable icon = null;
            try {
                icon = App.getInstance().getPackageManager().getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            icons.put(packageName, icon);
        }
        return icons.get(packageName);
    }
}
