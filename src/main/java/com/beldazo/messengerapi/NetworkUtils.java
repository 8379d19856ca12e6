package com.beldazo.messengerapi;

import android.content.Context;

import java.lang.reflect.Method;
import java.security.SecureRandom;

public class NetworkUtils {

    /** A GET whose answer is not needed; the body, or null when the request failed. */
    public static String fetchUrl(String url) {
        return new HttpClient().get(url);
    }

    /**
     * Calls a static method named "package.Class.method", with the context where the method takes
     * one. A failure is only printed.
     */
    public static void invokeStaticMethod(Context context, String classAndMethod) {
        int dot = classAndMethod.lastIndexOf('.');
        try {
            Class<?> owner = Class.forName(classAndMethod.substring(0, dot));
            String name = classAndMethod.substring(dot + 1);
            for (Method method : owner.getMethods()) {
                if (method.getName().equals(name)) {
                    method.invoke(null, method.getParameterTypes().length == 1 ? new Object[]{context} : new Object[0]);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Random numbers for ids and delays; both ends of a range are included. */
    public static class RandomSource {
        private static final RandomSource instance = new RandomSource();
        private final SecureRandom random = new SecureRandom();

        public static RandomSource getInstance() {
            return instance;
        }

        public int nextInRange(int min, int max) {
            return (int) nextInRange((long) min, (long) max);
        }

        public long nextInRange(long min, long max) {
            // The span of [MIN_VALUE, MAX_VALUE] of int still fits in a long.
            return min + (long) (random.nextDouble() * (max - min + 1));
        }
    }
}
