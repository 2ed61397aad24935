/*
 * Serves a local SpeedCallback to another process; getSpeedAt runs on a binder thread and passes
 * both arguments through in the same order.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.ISpeedCallback;
import com.ss.android.socialbase.downloader.downloader.SpeedCallback;

public final class RemoteSpeedCallbackStub extends ISpeedCallback.Stub {
    public final SpeedCallback speedCallback;

    public RemoteSpeedCallbackStub(SpeedCallback speedCallback) {
        this.speedCallback = speedCallback;
    }

    @Override
    public long getSpeedAt(int sec, int size) throws RemoteException {
        return speedCallback.getSpeedAt(sec, size);
    }
}
