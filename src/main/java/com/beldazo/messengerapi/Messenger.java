package com.beldazo.messengerapi;

/**
 * The supported messengers. Each has one bit as its flag, so several can be combined in a mask.
 */
public enum Messenger {
    WHATSAPP(1);

    private final int flag;

    Messenger(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    /** The messenger with that flag, or null if none has it. */
    public static Messenger fromFlag(int flag) {
        for (Messenger messenger : values()) {
            if (messenger.flag == flag) {
                return messenger;
            }
        }
        return null;
    }

    /** The flags of all messengers in one mask. */
    public static int allFlags() {
        int mask = 0;
        for (int flag : getIds()) {
            mask |= flag;
        }
        return mask;
    }

    /** The flag of each messenger. */
    public static int[] getIds() {
        int[] flags = new int[values().length];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = values()[i].flag;
        }
        return flags;
    }
}
