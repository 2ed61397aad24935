/*
 * An immutable record whose fields are each set once by the constructor. InstallRetryManager reads
 * packageName to test the install, downloadId to find the DownloadInfo in DownloadManager and adId
 * to find the model in ModelManager.
 */
package com.ss.android.downloadlib.addownload.model;

/**
 * A downloaded APK waiting for its install to be checked or started again.
 */
public class PendingInstallInfo {
    public final int downloadId;
    public final long adId;
    public final long extraValue;
    public final String logExtra;
    public final String fileName;
    public final String packageName;
    public final String filePath;

    public PendingInstallInfo(int downloadId, long adId, long extraValue, String logExtra, String fileName,
                              String packageName, String filePath) {
        this.downloadId = downloadId;
        this.adId = adId;
        this.extraValue = extraValue;
        this.logExtra = logExtra;
        this.fileName = fileName;
        this.packageName = packageName;
        this.filePath = filePath;
    }
}
