/*
 * Serves a local SubFilter to another process. Each of the three queries runs on a binder thread
 * and returns the local filter's answer directly.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.ISubFilter;
import com.ss.android.socialbase.downloader.callback.SubFilter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class RemoteSubFilterStub extends ISubFilter.Stub {
    public final SubFilter subFilter;

    public RemoteSubFilterStub(SubFilter subFilter) {
        this.subFilter = subFilter;
    }

    @Override
    public boolean isCompleted(DownloadInfo task) throws RemoteException {
        return subFilter.isCompleted(task);
    }

    @Override
    public boolean isPaused(DownloadInfo task) throws RemoteException {
        return subFilter.isPaused(task);
    }

    @Override
    public boolean isCancelled(DownloadInfo task) throws RemoteException {
        return subFilter.isCancelled(task);
    }
}
