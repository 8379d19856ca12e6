/*
 * Plain checked exception with an optional message, adding nothing to Exception.
 */
package com.beldazo.messengerapi;

public class SetupException extends Exception {
    public SetupException() {
        super();
    }

    public SetupException(String msg) {
        super(msg);
    }
}
