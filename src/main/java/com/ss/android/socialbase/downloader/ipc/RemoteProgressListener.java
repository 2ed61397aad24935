/*
 * Implements the local ProgressListener on top of a remote IProgressListener proxy. Each call goes
 * across the process boundary, with the optional callback exposed back to the remote side.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.IProgressListener;
import com.ss.android.socialbase.downloader.callback.ProgressListener;
import com.ss.android.socialbase.downloader.callback.SimpleCallback;

public final class RemoteProgressListener implements ProgressListener {
    public final IProgressListener progressListener;

    public RemoteProgressListener(IProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public boolean onProgress(long downloadId, long progress2, SimpleCallback callback) {
        try {
            return progressListener.onProgress(downloadId, progress2,
                    callback == null ? null : new RemoteSimpleCallbackStub(callback));
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }
}
