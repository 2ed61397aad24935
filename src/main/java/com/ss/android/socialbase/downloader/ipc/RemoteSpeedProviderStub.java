/*
 * Serves a local SpeedProvider to another process; getSpeed runs on a binder thread and returns
 * the local provider's answer directly.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.ISpeedProvider;
import com.ss.android.socialbase.downloader.downloader.SpeedProvider;

public final class RemoteSpeedProviderStub extends ISpeedProvider.Stub {
    public final SpeedProvider speedProvider;

    public RemoteSpeedProviderStub(SpeedProvider speedProvider) {
        this.speedProvider = speedProvider;
    }

    @Override
    public int getSpeed(long curSec) throws RemoteException {
        return speedProvider.getSpeed(curSec);
    }
}
