/*
 * Serves a local ProgressListener to another process as an IProgressListener stub, the counterpart
 * of RemoteProgressListener.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.IProgressListener;
import com.ss.android.socialbase.downloader.callback.ISimpleCallback;
import com.ss.android.socialbase.downloader.callback.ProgressListener;

public final class RemoteProgressStub extends IProgressListener.Stub {
    public final ProgressListener progressListener;

    public RemoteProgressStub(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public boolean onProgress(long downloadId, long progress, ISimpleCallback callback) throws RemoteException {
        // Runs on a binder thread. A remote ISimpleCallback is wrapped in a RemoteSimpleCallback
        // so the local listener can call it like a local one; null stays null.
        return progressListener.onProgress(downloadId, progress, callback == null ? null : new RemoteSimpleCallback(callback));
    }
}
