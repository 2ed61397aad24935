package com.ss.android.socialbase.appdownloader.dialog;

import android.content.Context;

/**
 * Makes the builders for the downloader's dialogs.
 */
public abstract class AbstractDialogFactory {
    public abstract DownloadDialogBuilder createBuilder(Context context);

    public boolean useCustomDialog() {
        return false;
    }
}
