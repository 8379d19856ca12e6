package com.beldazo.messengerapi;

import java.security.SecureRandom;

public class NetworkUtils {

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
