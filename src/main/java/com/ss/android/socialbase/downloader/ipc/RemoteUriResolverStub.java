/*
 * Exposes a UriResolver to another process as an IUriResolver binder stub; resolveUri runs on a
 * binder thread.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.net.Uri;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.IUriResolver;
import com.ss.android.socialbase.downloader.callback.UriResolver;

public final class RemoteUriResolverStub extends IUriResolver.Stub {

    public final UriResolver uriResolver;

    public RemoteUriResolverStub(UriResolver resolver) {
        this.uriResolver = resolver;
    }

    @Override
    public Uri resolveUri(String url, String path) throws RemoteException {
        return ((RemoteUriResolver) uriResolver).resolveUri(url, path);
    }
}
