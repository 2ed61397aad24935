// Stand-in for the ad downloader's monitor reporting to the ad back end (com.ss.android.download.api.config), not served by any registry here: records the reports instead of sending them.
package com.ss.android.download.api.config;

import com.ss.android.socialbase.downloader.exception.DownloadException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadMonitor {
    /**
     * Each report as "code: message".
     */
    public final List<String> reports = new CopyOnWriteArrayList<>();

    public void report(Object source, DownloadException error, int code) {
        reports.add(code + ": " + (error == null ? "" : error.getMessage()));
    }
}
