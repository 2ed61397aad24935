/*
 * The dialog DownloadDialogBuilder.show returns; callers can show it or check visibility.
 */
package com.ss.android.socialbase.appdownloader.dialog;

public interface DialogHandle {
    void show();

    boolean isShowing();
}
