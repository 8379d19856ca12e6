package com.beldazo.messengerapi;

/**
 * This is checked, so every buildWithHash caller has to handle a null or empty secret.
 */
public class MissingSecretException extends Exception {

}
