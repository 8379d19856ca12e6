package com.beldazo.messengerapi;

import android.widget.Toast;

public class ToastHelper {
    public static void showToast(int messageRes) {
        showToast(App.getInstance().getString(messageRes));
    }

    public static void showToast(String message) {
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
