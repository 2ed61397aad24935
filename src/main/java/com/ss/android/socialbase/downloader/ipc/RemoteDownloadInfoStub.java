/*
 * Exposes a DownloadFlag to another process as an IDownloadFlag binder stub, answering isEnabled
 * by querying the flag source held inside the wrapped object.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.DownloadFlag;
import com.ss.android.socialbase.downloader.callback.IDownloadFlag;

public final class RemoteDownloadInfoStub extends IDownloadFlag.Stub {

    public final DownloadFlag downloadInfo;

    public RemoteDownloadInfoStub(DownloadFlag downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public boolean isEnabled() throws RemoteException {
        // the flag is always a RemoteDownloadInfo; ask the remote side directly
        RemoteDownloadInfo info = (RemoteDownloadInfo) downloadInfo;
        // A RemoteException from the inner query is printed and reported as false, which reads as
        // not enabled.
        try {
            return info.delegate.isEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
}
