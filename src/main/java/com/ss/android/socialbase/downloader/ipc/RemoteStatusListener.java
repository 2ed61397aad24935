/*
 * Implements the local StatusListener on top of a remote IStatusListener proxy, forwarding the
 * task, the exception and the status int.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.IStatusListener;
import com.ss.android.socialbase.downloader.callback.StatusListener;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class RemoteStatusListener implements StatusListener {
    public final IStatusListener statusListener;

    public RemoteStatusListener(IStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public void notifyStatus(DownloadInfo task, DownloadException extras, int status) {
        // A null task is dropped before any binder call, so the remote listener never sees a
        // status without a task; a null exception is still forwarded.
        if (task == null) {
            return;
        }

        try {
            statusListener.notifyStatus(task, extras, status);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
