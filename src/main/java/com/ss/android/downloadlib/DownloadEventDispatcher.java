/*
 * Provides one shared dispatcher whose handler posts to the main looper, along with a task that
 * forgets the ad model of a cancelled download. CancelTask finds the model for its DownloadInfo
 * through ModelManager's shared instance and removes it by ad id. A download with no model is left
 * alone.
 */
package com.ss.android.downloadlib;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadlib.addownload.model.ModelManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Runs download events on the main thread.
 */
public class DownloadEventDispatcher {
    private static final DownloadEventDispatcher INSTANCE = new DownloadEventDispatcher();
    /**
     * Runnables posted here, such as CancelTask, run on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadEventDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Forgets the ad model of a cancelled download.
     */
    public static class CancelTask implements Runnable {
        public final DownloadEventDispatcher dispatcher;
        public final DownloadInfo downloadInfo;

        public CancelTask(DownloadEventDispatcher dispatcher, DownloadInfo downloadInfo) {
            this.dispatcher = dispatcher;
            this.downloadInfo = downloadInfo;
        }

        @Override
        public void run() {
            AdDownloadModel model = ModelManager.Holder.INSTANCE.getModel(downloadInfo);
            if (model != null) {
                ModelManager.Holder.INSTANCE.removeModel(model.adId);
            }
        }
    }
}
