package com.beldazo.messengerapi;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beldazo.messengerapi.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import stubs.servers.ReplacementServer;

/** Opening the app's screens and reading their dialogs in tests. */
class Screens {
    /** MainActivity on the drawer page at that position, the replacement servers running. */
    static MainActivity openPage(int position) throws Exception {
        ReplacementServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = (ListView) activity.findViewById(R.id.drawer_list);
        drawer.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The first view of that type in the view, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T find(Dialog dialog, Class<T> type) {
        return find(dialog.getWindow().getDecorView(), type);
    }

    static void press(Dialog dialog, int button) {
        ((android.app.AlertDialog) dialog).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
