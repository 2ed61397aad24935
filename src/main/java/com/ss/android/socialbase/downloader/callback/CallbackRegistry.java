package com.ss.android.socialbase.downloader.callback;

/**
 * Marker for a task's callback registry; only its remote form (RemoteCallbackRegistry) is called.
 */
public interface CallbackRegistry {
}
