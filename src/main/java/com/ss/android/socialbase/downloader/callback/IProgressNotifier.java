package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;

/**
 * Binder form of ProgressNotifier; Stub is the local side that a remote caller reaches.
 */
public interface IProgressNotifier {
    void notifyProgress(int id, int progress) throws RemoteException;

    abstract class Stub extends Binder implements IProgressNotifier {
    }
}
