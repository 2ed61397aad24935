/*
 * Receives a downloader dialog's three outcomes: positive button, negative button or cancel.
 */
package com.ss.android.download.api.dialog.model;

import android.content.DialogInterface;

public interface DialogEventListener {
    void onPositiveClick(DialogInterface dialog);

    void onNegativeClick(DialogInterface dialog);

    void onCancel(DialogInterface dialog);
}
