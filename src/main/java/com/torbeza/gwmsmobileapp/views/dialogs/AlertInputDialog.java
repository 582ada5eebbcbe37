/*
 * Shows a modal dialog with one text field and routes its two buttons to the given
 * InputDialogEvents callbacks.
 */
package com.torbeza.gwmsmobileapp.views.dialogs;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.torbeza.gwmsmobileapp.interfaces.InputDialogEvents;

public class AlertInputDialog {
    private final Activity activity;
    private final String title;
    private final String positiveText;
    private final String negativeText;
    private final InputDialogEvents inputDialogEvents;

    public AlertInputDialog(Activity activity, String title, String positiveText, String negativeText, InputDialogEvents inputDialogEvents) {
        this.activity = activity;
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.inputDialogEvents = inputDialogEvents;
    }

    public void show() {
        // A new field is made on each call, so a dialog shown again starts empty.
        EditText input = new EditText(activity);
        // The dialog is not cancelable, so it closes only through a button, followed by either
        // onYes with the typed text or onNo.
        new AlertDialog.Builder(activity).setTitle(title).setView(input).setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> inputDialogEvents.onYes(input.getText().toString()))
                .setNegativeButton(negativeText, (dialog, which) -> inputDialogEvents.onNo())
                .show();
    }
}
