package com.beldazo.messengerapi;

public class InboxTextIds
{
    /** IDs of the inbox text views */
    public static final String[] INBOX_TEXT_IDS = new String[]
    {
        "android:id/inbox_text0",
        "android:id/inbox_text1",
        "android:id/inbox_text2",
        "android:id/inbox_text3",
        "android:id/inbox_text4",
        "android:id/inbox_text5",
        "android:id/inbox_text6"
    };
}
