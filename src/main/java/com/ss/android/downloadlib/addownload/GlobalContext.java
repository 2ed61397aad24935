package com.ss.android.downloadlib.addownload;

import android.app.AlertDialog;
import android.content.Context;

import com.ss.android.download.api.config.DownloadMonitor;
import com.ss.android.download.api.config.DownloadUIFactory;

import org.json.JSONObject;

/**
 * The ad downloader's shared state: the app context, its settings, the dialog factory and the
 * download monitor.
 */
public class GlobalContext {
    private static Context context;
    private static final JSONObject settings = new JSONObject();
    private static final DownloadMonitor downloadMonitor = new DownloadMonitor();

    /**
     * Builds a plain AlertDialog whose buttons and cancel go to the info's listener.
     */
    private static final DownloadUIFactory dialogFactory = info -> new AlertDialog.Builder(info.context)
            .setTitle(info.title)
            .setMessage(info.message)
            .setPositiveButton(info.positiveText, (dialog, which) -> info.listener.onPositiveClick(dialog))
            .setNegativeButton(info.negativeText, (dialog, which) -> info.listener.onNegativeClick(dialog))
            .setOnCancelListener(dialog -> info.listener.onCancel(dialog))
            .setCancelable(info.cancelable)
            .create();

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void checkInit() {
        if (context == null) {
            throw new IllegalStateException("GlobalContext.setContext has not been called");
        }
    }

    /**
     * The downloader's settings; keys missing here read as their defaults.
     */
    public static JSONObject getSettings() {
        return settings;
    }

    public static DownloadUIFactory getDialogFactory() {
        return dialogFactory;
    }

    public static DownloadMonitor getDownloadMonitor() {
        return downloadMonitor;
    }
}
