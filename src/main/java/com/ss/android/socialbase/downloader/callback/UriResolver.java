package com.ss.android.socialbase.downloader.callback;

/**
 * Marker for a task's URI resolver; only its remote form (RemoteUriResolver) is called.
 */
public interface UriResolver {
}
