package com.beldazo.messengerapi;

/**
 * The pieces of an encoded constant. The key to them is a hidden string that this project does
 * not hold, so nothing is decoded and the result is empty.
 */
public class StringDecoder {
    public static String decode(Object... parts) {
        return "";
    }
}
