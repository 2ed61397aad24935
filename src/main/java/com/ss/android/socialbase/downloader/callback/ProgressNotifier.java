/*
 * Receives an int progress value for the download with the given id.
 */
package com.ss.android.socialbase.downloader.callback;

public interface ProgressNotifier {
    void notifyProgress(int id, int progress);
}
