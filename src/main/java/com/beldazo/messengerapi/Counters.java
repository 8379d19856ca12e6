package com.beldazo.messengerapi;

/**
 * Picks the step of a module's SKU ladder: each claimed social discount is one step down.
 */
public class Counters {
    /** The claimed discounts. */
    public static int getCount() {
        return (SocialState.isFacebookClaimed() ? 1 : 0) + (SocialState.isTwitterClaimed() ? 1 : 0);
    }

    /** The claims that do not count for the ladder: none, it starts at the first. */
    public static int getOffset() {
        return 0;
    }
}
