package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder form of StringListCallback; Stub is the local side that a remote caller reaches.
 */
public interface IStringListCallback {
    void onResult(List<String> uris) throws RemoteException;

    boolean checkResult() throws RemoteException;

    abstract class Stub extends Binder implements IStringListCallback {
    }
}
