package com.beldazo.messengerapi;

/**
 * The steps of the WhatsApp automation.
 */
public class TaskQueue {

    /** A step that does its work when it is run. */
    public static abstract class Task {
        public abstract void run();
    }

    /** A condition that is checked again and again until it holds. */
    public static abstract class Condition {
        /** Whether the condition holds without a check. */
        public abstract boolean isReady();

        /** Checks the condition, elapsedTime ms after the first check. */
        public abstract boolean check(long elapsedTime, Object typeArgument);
    }
}
