/*
 * Implements the local SubFilter on top of a remote ISubFilter proxy; each query sends the
 * DownloadInfo across the process boundary.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.ISubFilter;
import com.ss.android.socialbase.downloader.callback.SubFilter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class RemoteSubFilter implements SubFilter {
    public final ISubFilter filter;

    public RemoteSubFilter(ISubFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean isCompleted(DownloadInfo downloadTask) {
        try {
            return filter.isCompleted(downloadTask);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // On RemoteException all three queries here return false, so an unreachable filter reports
        // the task as not completed, not paused and not cancelled.
        return false;
    }

    @Override
    public boolean isPaused(DownloadInfo downloadTask) {
        try {
            return filter.isPaused(downloadTask);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isCancelled(DownloadInfo downloadTask) {
        try {
            return filter.isCancelled(downloadTask);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
}
