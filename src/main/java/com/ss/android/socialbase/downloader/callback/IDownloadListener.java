/*
 * Declares the same callbacks as DownloadListener plus onIntercept and getId, every one able to
 * throw RemoteException because the call may cross a process boundary.
 */
package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Binder form of DownloadListener; Stub is the local side that a remote caller reaches.
 */
public interface IDownloadListener {
    int getId() throws RemoteException;

    void onPrepare(DownloadInfo task) throws RemoteException;
    void onStart(DownloadInfo task) throws RemoteException;
    void onProgress(DownloadInfo task) throws RemoteException;
    void onPause(DownloadInfo task) throws RemoteException;
    void onSuccess(DownloadInfo task) throws RemoteException;
    void onCancel(DownloadInfo task) throws RemoteException;
    /**
     * Plain DownloadListener has no such method; only ExtendedDownloadListener declares
     * onIntercept.
     */
    void onIntercept(DownloadInfo task) throws RemoteException;
    void onFirstStart(DownloadInfo task) throws RemoteException;
    void onFirstSuccess(DownloadInfo task) throws RemoteException;
    void onFailure(DownloadInfo task, DownloadException exception) throws RemoteException;
    void onRetry(DownloadInfo task, DownloadException exception) throws RemoteException;
    void onRetryDelay(DownloadInfo task, DownloadException exception) throws RemoteException;

    /**
     * Stub implements none of the interface methods, so each concrete subclass must supply all
     * thirteen.
     */
    abstract class Stub extends Binder implements IDownloadListener {
    }
}
