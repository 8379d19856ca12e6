package com.beldazo.messengerapi;

import java.lang.reflect.Array;
import java.util.List;

/**
 * Reads SQL arguments that are arrays, of objects or of primitives.
 */
public class ArgUtils {
    public static boolean isArray(Object arg) {
        return arg != null && arg.getClass().isArray();
    }

    public static boolean isList(Object arg) {
        return arg instanceof List;
    }

    public static int lengthOf(Object array) {
        return Array.getLength(array);
    }

    public static Object elementAt(Object array, int index) {
        return Array.get(array, index);
    }
}
