/*
 * Holds an ad download's ids, failure details, timings and report flags in public fields that
 * callers set and read directly.
 */
package com.ss.android.downloadad.api.model;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ad behind a download (linked by downloadId) and what its events report.
 */
public class AdDownloadModel {
    public long adId;
    public long extraValue;
    public int downloadId;
    public String logExtra;
    public String packageName;
    public String eventTag;
    public int failStatus;
    public String failMsg;
    public int downloadFailedTimes;
    public long startDownloadTime;
    public long downloadResumeTime;
    public boolean isUpdateDownload;
    /**
     * These final AtomicBoolean flags can be set from any thread without locking.
     */
    public final AtomicBoolean cancelReported = new AtomicBoolean();
    public final AtomicBoolean downloadFailedFinallySent = new AtomicBoolean();

    public long getDownloadResumeTime() {
        return downloadResumeTime;
    }
}
