package com.ss.android.socialbase.downloader.setting;

import org.json.JSONObject;

/**
 * Settings of one download. No download carries its own settings here, so all share one set.
 */
public class DownloadSetting {
    private static final DownloadSetting SHARED = new DownloadSetting();
    public final JSONObject settings = new JSONObject();

    public static DownloadSetting obtain(int downloadId) {
        return SHARED;
    }

    public int optInt(String key, int fallback) {
        return settings.optInt(key, fallback);
    }
}
