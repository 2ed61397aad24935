/*
 * A fluent dialog builder whose setters each return the builder for chaining; show ends the chain
 * with a DialogHandle.
 */
package com.ss.android.socialbase.appdownloader.dialog;

import android.content.DialogInterface;

public interface DownloadDialogBuilder {
    DownloadDialogBuilder setTitle(int resId);

    /**
     * Unlike the title and button labels, which are resource ids, the message is plain text.
     */
    DownloadDialogBuilder setMessage(String text);

    DownloadDialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener listener);

    DownloadDialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener listener);

    DownloadDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    DownloadDialogBuilder setCancelable(boolean cancelable);

    DialogHandle show();
}
