/*
 * Exposes a CallbackRegistry to another process as an ICallbackRegistry stub. Each incoming
 * IStringListCallback proxy is wrapped in a RemoteStringListAdapter, so the registry receives a
 * local StringListCallback; a null receiver is passed as null.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.CallbackRegistry;
import com.ss.android.socialbase.downloader.callback.ICallbackRegistry;
import com.ss.android.socialbase.downloader.callback.IStringListCallback;

public final class RemoteListFilterStub extends ICallbackRegistry.Stub {
    public final CallbackRegistry callbackRegistry;

    public RemoteListFilterStub(CallbackRegistry checkFilter) {
        this.callbackRegistry = checkFilter;
    }

    @Override
    public boolean registerCallback(IStringListCallback resultReceiver) throws RemoteException {
        return ((RemoteCallbackRegistry) callbackRegistry).registerCallback(
                resultReceiver == null ? null : new RemoteStringListAdapter(resultReceiver));
    }
}
