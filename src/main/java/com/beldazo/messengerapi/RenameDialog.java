package com.beldazo.messengerapi;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Asks for a new name, the current one filled in. OK hands the dialog to the listener.
 */
public class RenameDialog extends ChoiceDialog {
    private final int index;
    private final EditText nameField;

    public RenameDialog(Activity activity, int index, String currentName, DialogInterface.OnClickListener listener) {
        super(activity);
        this.index = index;
        nameField = new EditText(activity);
        nameField.setSingleLine();
        nameField.setText(currentName);
        setView(nameField);
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), listener);
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    /** The position of the renamed entry, as given. */
    public int getIndex() {
        return index;
    }

    /** The name typed in. */
    public String getName() {
        return nameField.getText().toString();
    }
}
