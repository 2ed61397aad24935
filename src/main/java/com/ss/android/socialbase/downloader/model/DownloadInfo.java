package com.ss.android.socialbase.downloader.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One download: where its file goes, how far it got, and its state (0 before it is queued).
 */
public class DownloadInfo {
    private final int id;
    private final String fileName;
    private final String savePath;
    public String mimeType;
    public long totalBytes;
    public long currentBytes;
    public int status;
    public Map<String, Object> extras;

    public DownloadInfo(int id, String fileName, String savePath) {
        this.id = id;
        this.fileName = fileName;
        this.savePath = savePath;
    }

    public int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * The full path of the file: the save folder and the file name.
     */
    public String getFilePath() {
        return savePath + "/" + fileName;
    }

    public int getState() {
        return status;
    }

    public int getDownloadStatus() {
        return status;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void ensureExtras() {
        if (extras == null) {
            extras = new HashMap<>();
        }
    }
}
