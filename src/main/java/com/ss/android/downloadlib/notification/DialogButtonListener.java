/*
 * Passes the dialog model's button and cancel events back to the listener fields of the
 * DialogBuilder it was created with, adding the platform button constants so standard
 * OnClickListener callbacks learn which button fired.
 */
package com.ss.android.downloadlib.notification;

import android.content.DialogInterface;

import com.ss.android.download.api.dialog.model.DialogEventListener;

public class DialogButtonListener implements DialogEventListener {

    public final DialogBuilder dialogBuilder;

    public DialogButtonListener(DialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        if (dialogBuilder.positiveListener != null) {
            dialogBuilder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
        if (dialogBuilder.negativeListener != null) {
            dialogBuilder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        // Cancel is forwarded only when a listener is registered and the dialog is non-null; a
        // missing listener makes any event a no-op.
        if (dialogBuilder.cancelListener != null && dialog != null) {
            dialogBuilder.cancelListener.onCancel(dialog);
        }
    }
}
