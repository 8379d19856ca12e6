package com.beldazo.messengerapi;

import com.beldazo.messengerapi.services.WorkingIndicatorService;

/**
 * Gives WhatsApp a moment after the automation worked in it, with the working indicator shown,
 * then brings the setup wizard back.
 */
public class SecondaryWaitTask {
    /** Runs on the calling thread, which must not be the main thread. */
    public void refresh() {
        waitAndShow(new ShowSetupTask());
    }

    static void waitAndShow(TaskQueue.Task show) {
        WorkingIndicatorService.startIndicator();
        new SleepTask().run();
        show.run();
        new StopIndicatorTask().run();
    }
}
