/*
 * Works on a task and may throw DownloadException; DownloadTask keeps these handlers in insertion
 * order.
 */
package com.ss.android.socialbase.downloader.callback;

import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface TaskHandler {
    void handleTask(DownloadInfo task) throws DownloadException;

    boolean isTaskValid(DownloadInfo task);
}
