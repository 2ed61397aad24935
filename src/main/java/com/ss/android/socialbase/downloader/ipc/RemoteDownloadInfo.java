/*
 * Holds a remote IDownloadFlag proxy as a local DownloadFlag; the class adds no behaviour of its
 * own, and the proxy stays reachable through the public delegate field.
 */
package com.ss.android.socialbase.downloader.ipc;

import com.ss.android.socialbase.downloader.callback.DownloadFlag;
import com.ss.android.socialbase.downloader.callback.IDownloadFlag;

public final class RemoteDownloadInfo implements DownloadFlag {
    public final IDownloadFlag delegate;

    public RemoteDownloadInfo(IDownloadFlag delegate) {
        this.delegate = delegate;
    }
}
