package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Binder form of StatusListener; Stub is the local side that a remote caller reaches.
 */
public interface IStatusListener {
    void notifyStatus(DownloadInfo task, DownloadException exception, int status) throws RemoteException;

    abstract class Stub extends Binder implements IStatusListener {
    }
}
