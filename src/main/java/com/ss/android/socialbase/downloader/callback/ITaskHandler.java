package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Binder form of TaskHandler; Stub is the local side that a remote caller reaches.
 */
public interface ITaskHandler {
    void handleTask(DownloadInfo task) throws RemoteException;

    boolean isTaskValid(DownloadInfo task) throws RemoteException;

    abstract class Stub extends Binder implements ITaskHandler {
    }
}
