package com.beldazo.messengerapi;

import android.os.Environment;

public class StoragePaths
{
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp";

    public static final String PROFILE_PICTURES_DIR = ROOT_DIR + "/Profile Pictures";

    public static final String MEDIA_DIR = ROOT_DIR + "/Media";

    public static final String IMAGES_DIR = MEDIA_DIR + "/WhatsApp Images";

    public static final String VIDEO_DIR = MEDIA_DIR + "/WhatsApp Video";

    public static final String AUDIO_DIR = MEDIA_DIR + "/WhatsApp Audio";

    public static final String VOICE_NOTES_DIR = MEDIA_DIR + "/WhatsApp Voice Notes";

    public static final String SENT_AUDIO_DIR = AUDIO_DIR + "/Sent";

    public static final String SENT_IMAGES_DIR = IMAGES_DIR + "/Sent";

    public static final String SENT_VIDEO_DIR = VIDEO_DIR + "/Sent";

    public static final String APP_FILES_DIR = App.getInstance().getExternalFilesDir(null).getAbsolutePath();

    public static final String APP_ICONS_DIR = APP_FILES_DIR + "/App Icons";

    public static final String UNSUPPORTED_DIR = APP_FILES_DIR + "/unsupported";
}
