/*
 * A no-argument callback; ProgressListener.onProgress is handed one to fire later.
 */
package com.ss.android.socialbase.downloader.callback;

public interface SimpleCallback {
    void onCallback();
}
