/*
 * The database stores ContactType ordinals, and fromOrdinal maps a stored int back, so the
 * declaration order must stay fixed.
 */
package com.beldazo.messengerapi;

/**
 * Constants for all types
 *
 */
public class ContactTypes {
    public enum ContactType {
        GROUP,
        BROADCAST,
        NORMAL;

        public static ContactType fromOrdinal(int ordinal) {
            return ContactType.values()[ordinal];
        }
    }
}
