package com.ss.android.socialbase.downloader.callback;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A DownloadListener that is also told when a download is intercepted.
 */
public interface ExtendedDownloadListener extends DownloadListener {
    void onIntercept(DownloadInfo task);
}
