package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;

/**
 * Binder form of SpeedCallback; Stub is the local side that a remote caller reaches.
 */
public interface ISpeedCallback {
    long getSpeedAt(int downloadId, int rollingCount) throws RemoteException;

    abstract class Stub extends Binder implements ISpeedCallback {
    }
}
