// Stand-in for the ad downloader's event reporting to the ad back end (com.ss.android.downloadlib.event), not served by any registry here: records the events instead of sending them.
package com.ss.android.downloadlib.event;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    /**
     * Each event as {tag, label, extra, ad_id} or, for errors, {tag "error", download_id, error_code, message}.
     */
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();

    public static class Holder {
        public static final EventReporter INSTANCE = new EventReporter();
    }

    public void sendEvent(String tag, String label, JSONObject extra, AdDownloadModel model) {
        try {
            events.add(new JSONObject().put("tag", tag).put("label", label).putOpt("extra", extra)
                    .put("ad_id", model == null ? 0 : model.adId));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void reportError(DownloadInfo info, DownloadException error) {
        try {
            events.add(new JSONObject().put("tag", "error").put("download_id", info.getId())
                    .put("error_code", error.errorCode).putOpt("message", error.getMessage()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
