/*
 * Receives a task's status as an int together with its DownloadInfo and a DownloadException.
 */
package com.ss.android.socialbase.downloader.callback;

import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface StatusListener {
    void notifyStatus(DownloadInfo task, DownloadException exception, int status);
}
