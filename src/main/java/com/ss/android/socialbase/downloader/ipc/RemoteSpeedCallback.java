/*
 * Implements the local SpeedCallback on top of a remote ISpeedCallback proxy, forwarding both ints
 * unchanged.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.ISpeedCallback;
import com.ss.android.socialbase.downloader.downloader.SpeedCallback;

public final class RemoteSpeedCallback implements SpeedCallback {
    public final ISpeedCallback speedCallback;

    public RemoteSpeedCallback(ISpeedCallback speedCallback) {
        this.speedCallback = speedCallback;
    }

    @Override
    public long getSpeedAt(int downloadId, int rollingCount) {
        try {
            return speedCallback.getSpeedAt(downloadId, rollingCount);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A failed remote call reads as a speed of 0.
        return 0;
    }
}
