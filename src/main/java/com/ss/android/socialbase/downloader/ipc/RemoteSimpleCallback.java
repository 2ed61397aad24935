/*
 * Adapts a remote ISimpleCallback proxy to the local SimpleCallback interface. A failed remote
 * call is printed and ignored, because onCallback has no way to report it.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.ISimpleCallback;
import com.ss.android.socialbase.downloader.callback.SimpleCallback;

public final class RemoteSimpleCallback implements SimpleCallback {
    public final ISimpleCallback simpleCallback;

    public RemoteSimpleCallback(ISimpleCallback simpleCallback) {
        this.simpleCallback = simpleCallback;
    }

    @Override
    public void onCallback() {
        try {
            simpleCallback.onCallback();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
