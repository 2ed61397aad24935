package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Binder form of ResultCallback; Stub is the local side that a remote caller reaches.
 */
public interface IResultCallback {
    void onResult(int what, DownloadInfo task, String url, String displayName) throws RemoteException;

    boolean check(boolean isReqH) throws RemoteException;

    String getName() throws RemoteException;

    abstract class Stub extends Binder implements IResultCallback {
    }
}
