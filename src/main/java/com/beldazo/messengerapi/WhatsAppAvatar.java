package com.beldazo.messengerapi;

public class WhatsAppAvatar {
    /** The file name of a contact's picture in StoragePaths.PROFILE_PICTURES_DIR. */
    public static String keyFor(String jid) {
        int at = jid.indexOf('@');
        return (at >= 0 ? jid.substring(0, at) : jid) + ".jpg";
    }
}
