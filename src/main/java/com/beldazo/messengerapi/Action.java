package com.beldazo.messengerapi;

/**
 * Actions travel as ordinals, so inserting or reordering constants changes what the receiver
 * decodes.
 */
public enum Action {

    requestSecret,

    requestAccess,
    requestSendMessage,

    getContacts,
    getMessageCount,
    getLastMessages,
    getContactImage,
    syncContactImage,
    syncAllContactImages,

    informNewMessage,
    informConversationOpened,
    informEmojiButtonPressed,
    informAppComponentVisible;



    /**
     * An ordinal outside the range throws ArrayIndexOutOfBoundsException.
     */
    public static Action fromOrdinal(int i) {
        return Action.values()[i];
    }

}
