package com.ss.android.socialbase.downloader.callback;

import org.json.JSONObject;

/**
 * A task's extra JSON, with the download ids it applies to.
 */
public abstract class JsonInfo {
    public abstract void setJson(JSONObject json);

    public abstract String getJsonString();

    public abstract int[] getIds();
}
