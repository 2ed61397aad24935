package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;

/**
 * Binder form of ProgressListener; Stub is the local side that a remote caller reaches.
 */
public interface IProgressListener {
    boolean onProgress(long downloadId, long progress, ISimpleCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IProgressListener {
    }
}
