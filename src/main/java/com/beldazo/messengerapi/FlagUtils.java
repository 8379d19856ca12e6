package com.beldazo.messengerapi;

public class FlagUtils {

    /** Whether the mask has any bit of the flag. */
    public static boolean hasFlag(int mask, int flag) {
        return (mask & flag) != 0;
    }

    /** Whether the value is exactly one of the flags, i.e. names a single supported messenger. */
    public static boolean hasFlag(int value, int[] flags) {
        for (int flag : flags) {
            if (value == flag) {
                return true;
            }
        }
        return false;
    }

    /** Whether the value has exactly one bit set, and that bit is inside allFlags. */
    public static boolean isSingleFlag(int value, int allFlags) {
        return value != 0 && (value & (value - 1)) == 0 && (value & allFlags) == value;
    }
}
