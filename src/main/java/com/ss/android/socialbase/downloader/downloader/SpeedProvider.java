/*
 * Returns an int speed for the download with the given id.
 */
package com.ss.android.socialbase.downloader.downloader;

public interface SpeedProvider {
    int getSpeed(long downloadId);
}
