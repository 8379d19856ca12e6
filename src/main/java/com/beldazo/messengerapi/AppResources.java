package com.beldazo.messengerapi;

/**
 * The app's resources that the s.lib.core code uses.
 */
public class AppResources {
    public static class LayoutRes {
        public static final int activity_basic = R.layout.activity_basic;
        public static final int activity_tut = R.layout.activity_tut;
        public static final int activity_msg = R.layout.activity_msg;
    }

    public static class IdRes {
        public static final int basic_content = R.id.basic_content;
        public static final int basic_ad = R.id.basic_ad;
        public static final int core_msg_main = R.id.core_msg_main;
    }

    public static class StringRes {
        public static final int tut = R.string.tut;
        public static final int tutswipe = R.string.tutswipe;
        public static final int tutskip = R.string.tutskip;
        public static final int premfeature = R.string.premfeature;
        public static final int invalidliz = R.string.invalidliz;
        public static final int premupd = R.string.premupd;
    }

    public static class ImgRes {
        public static final int toasterror = R.drawable.toasterror;
    }
}
