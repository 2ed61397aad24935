/*
 * Three yes-or-no questions about a task: completed, paused or cancelled.
 */
package com.ss.android.socialbase.downloader.callback;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface SubFilter {
    boolean isCompleted(DownloadInfo task);

    boolean isPaused(DownloadInfo task);

    boolean isCancelled(DownloadInfo task);
}
