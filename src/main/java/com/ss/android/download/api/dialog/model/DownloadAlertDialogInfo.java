/*
 * Holds a fixed copy of a Builder's dialog fields. It can be made only through Builder.build() or
 * from its own package, since the constructor is package-private.
 */
package com.ss.android.download.api.dialog.model;

import android.content.Context;

/**
 * A built downloader dialog: its text, buttons and the listener for them.
 */
public class DownloadAlertDialogInfo {
    public final Context context;
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final boolean cancelable;
    public final DialogEventListener listener;
    public final int dialogType;

    /**
     * The fields are copied when build() runs, so later changes to the Builder do not reach this
     * info.
     */
    DownloadAlertDialogInfo(Builder builder) {
        context = builder.context;
        title = builder.title;
        message = builder.message;
        positiveText = builder.positiveText;
        negativeText = builder.negativeText;
        cancelable = builder.cancelable;
        listener = builder.listener;
        dialogType = builder.dialogType;
    }
}
