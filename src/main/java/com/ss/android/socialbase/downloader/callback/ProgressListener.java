package com.ss.android.socialbase.downloader.callback;

/**
 * Returns whether the progress was taken; the callback may be fired once the work is done.
 */
public interface ProgressListener {
    boolean onProgress(long downloadId, long progress, SimpleCallback callback);
}
