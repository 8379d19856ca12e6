/*
 * Builds an OK/Cancel dialog from a string resource on the application context. It cannot be
 * cancelled, and its window type is TYPE_SYSTEM_ALERT, so it is shown as a system alert window and
 * does not depend on an activity.
 */
package com.beldazo.messengerapi;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;

public class ConfirmDialog extends ChoiceDialog {
    public ConfirmDialog(int message, DialogInterface.OnClickListener listener) {
        super(App.getInstance());
        getContext().setTheme(R.style.AppDialogTheme);

        configure(message, listener);
    }

    /**
     * Both buttons get the same listener, which tells them apart by its which argument
     * (BUTTON_POSITIVE or BUTTON_NEGATIVE). Back-press cancel and outside touches are switched
     * off, so the user has to press one of the two buttons.
     */
    private void configure(int message, DialogInterface.OnClickListener listener) {
        setMessage(getContext().getString(message));

        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        addButton(BUTTON_POSITIVE, listener);
        addButton(BUTTON_NEGATIVE, listener);
    }

    private void addButton(int id, DialogInterface.OnClickListener listener) {
        int name;

        // Ids other than the positive and negative buttons are ignored, and no button is added for
        // them.
        switch (id) {
            case BUTTON_POSITIVE:
                name = android.R.string.ok;
                break;
            case BUTTON_NEGATIVE:
                name = android.R.string.cancel;
                break;
            default:
                return;
        }

        setButton(id, Html.fromHtml(getContext().getString(name)), listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
