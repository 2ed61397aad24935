package com.ss.android.socialbase.downloader.callback;

/**
 * Marker for a task's flag; only its remote form (RemoteDownloadInfo) is read.
 */
public interface DownloadFlag {
}
