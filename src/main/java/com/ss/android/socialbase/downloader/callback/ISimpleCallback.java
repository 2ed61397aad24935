package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;

/**
 * Binder form of SimpleCallback; Stub is the local side that a remote caller reaches.
 */
public interface ISimpleCallback {
    void onCallback() throws RemoteException;

    abstract class Stub extends Binder implements ISimpleCallback {
    }
}
