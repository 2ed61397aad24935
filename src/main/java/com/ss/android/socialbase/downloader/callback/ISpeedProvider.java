package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;

/**
 * Binder form of SpeedProvider; Stub is the local side that a remote caller reaches.
 */
public interface ISpeedProvider {
    int getSpeed(long downloadId) throws RemoteException;

    abstract class Stub extends Binder implements ISpeedProvider {
    }
}
