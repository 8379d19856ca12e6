package com.beldazo.messengerapi;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public class LayoutUtils {
    /** Lets go of the drawables of the view and all views in it, so that they can be freed. */
    public static void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }

    /** dp to pixels along the screen's width. */
    public static int scaleHorizontal(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /** dp to pixels along the screen's height. */
    public static int scaleVertical(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().ydpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
