/*
 * Receives a download's lifecycle events, each with the task's DownloadInfo; the failure, retry
 * and retry-delay events also carry the DownloadException. ExtendedDownloadListener adds
 * onIntercept, and IDownloadListener is the binder counterpart.
 */
package com.ss.android.socialbase.downloader.callback;

import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadListener {
    void onPrepare(DownloadInfo task);

    void onStart(DownloadInfo task);

    void onProgress(DownloadInfo task);

    void onPause(DownloadInfo task);

    void onSuccess(DownloadInfo task);

    void onCancel(DownloadInfo task);

    void onFirstStart(DownloadInfo task);

    void onFirstSuccess(DownloadInfo task);

    void onFailure(DownloadInfo task, DownloadException exception);

    void onRetry(DownloadInfo task, DownloadException exception);

    void onRetryDelay(DownloadInfo task, DownloadException exception);
}
