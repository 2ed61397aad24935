package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;

/**
 * Binder form of JsonInfo; Stub is the local side that a remote caller reaches.
 */
public interface IJsonInfo {
    void setJsonString(String json) throws RemoteException;

    int[] getIds() throws RemoteException;

    String getJsonString() throws RemoteException;

    abstract class Stub extends Binder implements IJsonInfo {
    }
}
