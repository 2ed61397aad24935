/*
 * Returns a speed for a download id and a rolling count.
 */
package com.ss.android.socialbase.downloader.downloader;

public interface SpeedCallback {
    long getSpeedAt(int downloadId, int rollingCount);
}
