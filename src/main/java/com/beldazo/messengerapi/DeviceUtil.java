package com.beldazo.messengerapi;

import android.os.Build;

public class DeviceUtil {
    public static boolean isSonyDevice() {
        return "sony".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
