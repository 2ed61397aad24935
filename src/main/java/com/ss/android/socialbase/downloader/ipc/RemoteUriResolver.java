/*
 * Implements the local UriResolver on top of a remote IUriResolver proxy, forwarding both strings
 * and returning the Uri the remote side resolves.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.net.Uri;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.IUriResolver;
import com.ss.android.socialbase.downloader.callback.UriResolver;

public final class RemoteUriResolver implements UriResolver {
    public final IUriResolver uriProvider;

    public RemoteUriResolver(IUriResolver iRemoteUriProvider) {
        this.uriProvider = iRemoteUriProvider;
    }

    public Uri resolveUri(String url, String name) {
        try {
            return uriProvider.resolveUri(url, name);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A RemoteException yields a null Uri.
        return null;
    }
}
