/*
 * Implements the local CallbackRegistry on top of a remote ICallbackRegistry proxy. Registration
 * wraps the local StringListCallback in a RemoteStringListCallback stub, so the remote registry
 * can call results back into this process.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.CallbackRegistry;
import com.ss.android.socialbase.downloader.callback.ICallbackRegistry;
import com.ss.android.socialbase.downloader.callback.StringListCallback;

public final class RemoteCallbackRegistry implements CallbackRegistry {
    public final ICallbackRegistry registry;

    public RemoteCallbackRegistry(ICallbackRegistry registry) {
        this.registry = registry;
    }

    /**
     * A RemoteException returns false, which callers cannot tell apart from the remote registry
     * refusing the callback; a null callback is sent as null.
     */
    public boolean registerCallback(StringListCallback callback) {
        try {
            return registry.registerCallback(callback == null ? null : new RemoteStringListCallback(callback));
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }
}
