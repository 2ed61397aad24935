package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Binder form of SubFilter; Stub is the local side that a remote caller reaches.
 */
public interface ISubFilter {
    boolean isCompleted(DownloadInfo task) throws RemoteException;

    boolean isPaused(DownloadInfo task) throws RemoteException;

    boolean isCancelled(DownloadInfo task) throws RemoteException;

    abstract class Stub extends Binder implements ISubFilter {
    }
}
