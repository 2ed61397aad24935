/*
 * Adapts a remote IStringListCallback proxy to the local StringListCallback interface;
 * RemoteListFilterStub uses it for callbacks that arrive from another process.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.IStringListCallback;
import com.ss.android.socialbase.downloader.callback.StringListCallback;

import java.util.List;

public final class RemoteStringListAdapter implements StringListCallback {
    public final IStringListCallback listCallback;

    public RemoteStringListAdapter(IStringListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void dispatchResult(List<String> URIs) {
        try {
            // The list is sent through the AIDL onResult method, the remote side of
            // dispatchResult.
            listCallback.onResult(URIs);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean checkResult() {
        try {
            return listCallback.checkResult();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A RemoteException makes checkResult false.
        return false;
    }
}
