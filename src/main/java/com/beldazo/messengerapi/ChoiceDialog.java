package com.beldazo.messengerapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * An AlertDialog that remembers itself while it is shown, so that its activity can dismiss it when
 * it ends. Several dialogs share one onClick in their callers, which tell them apart by the number
 * set with setDialogId.
 */
public class ChoiceDialog extends AlertDialog {
    private static final ArrayList<ChoiceDialog> shownDialogs = new ArrayList<>();
    private int dialogId = 0;

    public ChoiceDialog(Context context) {
        super(context);
    }

    public ChoiceDialog setDialogId(int dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    public int getDialogId() {
        return dialogId;
    }

    @Override
    public void show() {
        super.show();
        synchronized (shownDialogs) {
            shownDialogs.add(this);
        }
    }

    @Override
    public void dismiss() {
        synchronized (shownDialogs) {
            shownDialogs.remove(this);
        }
        super.dismiss();
    }

    /** Dismisses the shown dialogs that belong to the activity. */
    public static void dismissAll(Activity activity) {
        ArrayList<ChoiceDialog> dialogs;
        synchronized (shownDialogs) {
            dialogs = new ArrayList<>(shownDialogs);
        }
        for (ChoiceDialog dialog : dialogs) {
            if (dialog.getOwnerActivity() == activity) {
                dialog.dismiss();
            }
        }
    }

    public static class ChoiceDialogBuilder {
        private final ChoiceDialog dialog;
        private ListView choices = null;
        private String[] items = null;

        public ChoiceDialogBuilder(Context context) {
            dialog = new ChoiceDialog(context);
        }

        public ChoiceDialogBuilder setDialogId(int dialogId) {
            dialog.setDialogId(dialogId);
            return this;
        }

        public ChoiceDialogBuilder setMessage(int messageRes) {
            dialog.setMessage(dialog.getContext().getString(messageRes));
            return this;
        }

        public ChoiceDialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, dialog.getContext().getString(textRes), listener);
            return this;
        }

        public ChoiceDialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, dialog.getContext().getString(textRes), listener);
            return this;
        }

        /**
         * Lists the entries of a string array with radio buttons, the one at checkedIndex checked.
         * A tap closes the dialog and hands the entry's index to the listener as which.
         */
        public ChoiceDialogBuilder setChoicesFromRes(int arrayRes, int checkedIndex, final DialogInterface.OnClickListener listener) {
            items = dialog.getContext().getResources().getStringArray(arrayRes);
            choices = new ListView(dialog.getContext());
            choices.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            choices.setAdapter(new ArrayAdapter<>(dialog.getContext(), android.R.layout.simple_list_item_single_choice, items));
            choices.setItemChecked(checkedIndex, true);
            choices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    dialog.dismiss();
                    listener.onClick(dialog, position);
                }
            });
            dialog.setView(choices);
            return this;
        }

        /** Shows the choices as plain rows, without radio buttons. */
        public ChoiceDialogBuilder hideRadioButtons() {
            choices.setChoiceMode(ListView.CHOICE_MODE_NONE);
            choices.setAdapter(new ArrayAdapter<>(dialog.getContext(), android.R.layout.simple_list_item_1, items));
            return this;
        }

        public ChoiceDialog create() {
            return dialog;
        }
    }
}
