/*
 * Exposes a local SimpleCallback to another process; onCallback runs the local callback on a
 * binder thread and does not catch its exceptions.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.ISimpleCallback;
import com.ss.android.socialbase.downloader.callback.SimpleCallback;

public final class RemoteSimpleCallbackStub extends ISimpleCallback.Stub {
    public final SimpleCallback callback;

    public RemoteSimpleCallbackStub(SimpleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallback() throws RemoteException {
        callback.onCallback();
    }
}
