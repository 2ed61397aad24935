/*
 * Turns a built DownloadAlertDialogInfo into a Dialog. GlobalContext provides one that builds a
 * plain AlertDialog.
 */
package com.ss.android.download.api.config;

import android.app.Dialog;

import com.ss.android.download.api.dialog.model.DownloadAlertDialogInfo;

/**
 * Makes the downloader's dialogs.
 */
public interface DownloadUIFactory {
    Dialog createDialog(DownloadAlertDialogInfo info);
}
