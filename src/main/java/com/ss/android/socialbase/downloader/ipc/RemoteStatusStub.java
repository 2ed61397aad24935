/*
 * Serves a local StatusListener to another process; notifyStatus runs on a binder thread and
 * passes all three arguments through unchanged, including a null exception.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.IStatusListener;
import com.ss.android.socialbase.downloader.callback.StatusListener;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class RemoteStatusStub extends IStatusListener.Stub {
    public final StatusListener statusListener;

    public RemoteStatusStub(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public void notifyStatus(DownloadInfo downdloadTask, DownloadException baseException, int curStatus) throws RemoteException {
        statusListener.notifyStatus(downdloadTask, baseException, curStatus);
    }
}
