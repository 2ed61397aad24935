/*
 * Callback for a task's result; IResultCallback declares the same three methods for binder calls.
 */
package com.ss.android.socialbase.downloader.callback;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface ResultCallback {
    void onResult(int what, DownloadInfo task, String url, String displayName);

    boolean check(boolean isReqH);

    String getName();
}
