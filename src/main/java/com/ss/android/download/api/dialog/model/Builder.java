package com.ss.android.download.api.dialog.model;

import android.content.Context;

/**
 * Collects what a downloader dialog shows; build() freezes it for the host's dialog factory.
 */
public class Builder {
    public final Context context;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public boolean cancelable;
    public DialogEventListener listener;
    public int dialogType;

    public Builder(Context context) {
        this.context = context;
    }

    public DownloadAlertDialogInfo build() {
        return new DownloadAlertDialogInfo(this);
    }
}
