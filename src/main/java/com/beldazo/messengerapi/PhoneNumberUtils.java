package com.beldazo.messengerapi;

import java.util.Locale;

public class PhoneNumberUtils {
    /** An international number for display, or "" for none. */
    public static String format(String number) {
        if (number == null) {
            return "";
        }
        String international = "+" + number;
        String formatted = android.telephony.PhoneNumberUtils.formatNumber(international, Locale.getDefault().getCountry());
        return formatted != null ? formatted : international;
    }
}
