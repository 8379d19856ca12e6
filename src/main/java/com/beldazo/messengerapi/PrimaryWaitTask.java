package com.beldazo.messengerapi;

import android.os.AsyncTask;

/**
 * Gives WhatsApp a moment after a contact changed, with the working indicator shown, then brings
 * the main screen back.
 */
public class PrimaryWaitTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        SecondaryWaitTask.waitAndShow(new ShowMainTask());
        return null;
    }
}
