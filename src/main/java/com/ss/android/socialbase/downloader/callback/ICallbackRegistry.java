package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;

/**
 * Binder form of CallbackRegistry; Stub is the local side that a remote caller reaches.
 */
public interface ICallbackRegistry {
    boolean registerCallback(IStringListCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ICallbackRegistry {
    }
}
