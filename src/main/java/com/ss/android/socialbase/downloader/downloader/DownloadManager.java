/*
 * A process-wide registry of DownloadInfo objects keyed by their int id in a SparseArray, with
 * every access synchronized.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * The known downloads, by id.
 */
public class DownloadManager {
    private static DownloadManager instance;
    private final SparseArray<DownloadInfo> downloads = new SparseArray<>();

    /**
     * Lazily creates the one instance under the class lock; the same instance comes back whatever
     * context is passed.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public synchronized void addDownloadInfo(DownloadInfo info) {
        downloads.put(info.getId(), info);
    }

    public synchronized DownloadInfo getDownloadInfo(int id) {
        return downloads.get(id);
    }
}
