package com.beldazo.messengerapi;

import android.content.DialogInterface;
import android.view.WindowManager;

/**
 * An error message with an OK button, shown over any screen like ConfirmDialog.
 */
public class ErrorDialog extends ChoiceDialog {
    public ErrorDialog(int message) {
        super(App.getInstance());
        getContext().setTheme(R.style.AppDialogTheme);
        setMessage(getContext().getString(message));
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        setButton(BUTTON_POSITIVE, getContext().getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
    }
}
