package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;

/**
 * Binder form of DownloadFlag; Stub is the local side that a remote caller reaches.
 */
public interface IDownloadFlag {
    boolean isEnabled() throws RemoteException;

    abstract class Stub extends Binder implements IDownloadFlag {
    }
}
