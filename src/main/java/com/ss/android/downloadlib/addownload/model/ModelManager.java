/*
 * Keeps ad models in a ConcurrentHashMap keyed by adId, shared through the Holder singleton.
 * addModel replaces any earlier model with the same adId, and getModelById is a direct map lookup,
 * while getModel scans every value for a matching downloadId.
 */
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad models of current downloads, by ad id.
 */
public class ModelManager {
    private final Map<Long, AdDownloadModel> models = new ConcurrentHashMap<>();

    public static class Holder {
        public static final ModelManager INSTANCE = new ModelManager();
    }

    public void addModel(AdDownloadModel model) {
        models.put(model.adId, model);
    }

    public void removeModel(long adId) {
        models.remove(adId);
    }

    public AdDownloadModel getModelById(long adId) {
        return models.get(adId);
    }

    /**
     * The model whose downloadId is this download's id, or null.
     */
    public AdDownloadModel getModel(DownloadInfo info) {
        // A null info or an empty map gives null; if two models share a downloadId, whichever the
        // map iterates first wins.
        for (AdDownloadModel model : models.values()) {
            if (info != null && model.downloadId == info.getId()) {
                return model;
            }
        }
        return null;
    }
}
