package com.beldazo.messengerapi;

import org.junit.After;

/**
 * Base of the tests that start the app's screens, services or tasks: each test ends only when
 * their background work has ended, and drops the database singleton that it used.
 */
abstract class AppTest {
    @After
    public void leaveNothingBehind() throws Exception {
        Waits.backgroundWorkEnded();
        DatabaseTest.resetDatabase();
    }
}
