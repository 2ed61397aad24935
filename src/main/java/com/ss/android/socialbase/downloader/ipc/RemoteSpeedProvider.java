/*
 * Implements the local SpeedProvider on top of a remote ISpeedProvider proxy, forwarding the long
 * argument unchanged.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.ISpeedProvider;
import com.ss.android.socialbase.downloader.downloader.SpeedProvider;

public final class RemoteSpeedProvider implements SpeedProvider {
    public final ISpeedProvider speedProvider;

    public RemoteSpeedProvider(ISpeedProvider iRemoteSpeedProvider) {
        this.speedProvider = iRemoteSpeedProvider;
    }

    @Override
    public int getSpeed(long downloadId) {
        try {
            return speedProvider.getSpeed(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A failed remote call reads as a speed of 0, the same default RemoteSpeedCallback uses.
        return 0;
    }
}
