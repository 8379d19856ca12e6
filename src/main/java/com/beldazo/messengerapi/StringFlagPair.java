package com.beldazo.messengerapi;

/**
 * A module row: its package name and whether it is enabled.
 */
public class StringFlagPair {
    private final String name;
    private final boolean enabled;

    public StringFlagPair(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
