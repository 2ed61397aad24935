/*
 * Implements the local TaskHandler on top of a remote ITaskHandler proxy. The two methods handle
 * binder failure differently, as the comments below describe.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.ITaskHandler;
import com.ss.android.socialbase.downloader.callback.TaskHandler;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class RemoteTaskHandler implements TaskHandler {
    public final ITaskHandler taskHandler;

    public RemoteTaskHandler(ITaskHandler taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    public void handleTask(DownloadInfo task) throws DownloadException {
        try {
            taskHandler.handleTask(task);
        } catch (RemoteException e) {
            // A RemoteException becomes a DownloadException with code 1008 and the original cause,
            // so a failed remote handler surfaces as a download error instead of being silently
            // dropped.
            throw new DownloadException(1008, e);
        }
    }

    @Override
    public boolean isTaskValid(DownloadInfo task) {
        try {
            return taskHandler.isTaskValid(task);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Unlike handleTask, a failed validity check is only printed and treated as invalid.
        return false;
    }
}
