package com.ss.android.socialbase.downloader.callback;

import android.os.Binder;
import android.os.RemoteException;
import android.net.Uri;

/**
 * Binder form of UriResolver; Stub is the local side that a remote caller reaches.
 */
public interface IUriResolver {
    Uri resolveUri(String url, String name) throws RemoteException;

    abstract class Stub extends Binder implements IUriResolver {
    }
}
