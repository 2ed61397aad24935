/*
 * Serves a local TaskHandler to another process. handleTask and isTaskValid run on a binder
 * thread.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.ITaskHandler;
import com.ss.android.socialbase.downloader.callback.TaskHandler;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class RemoteTaskHandlerStub extends ITaskHandler.Stub {
    public final TaskHandler taskHandler;

    public RemoteTaskHandlerStub(TaskHandler taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    public void handleTask(DownloadInfo task) throws RemoteException {
        try {
            taskHandler.handleTask(task);
        } catch (DownloadException baseException) {
            // DownloadException is checked and the AIDL method declares only RemoteException, so
            // it is rethrown as the unchecked IllegalArgumentException, a type binder can report
            // back to the calling process.
            throw new IllegalArgumentException(baseException);
        }
    }

    @Override
    public boolean isTaskValid(DownloadInfo task) throws RemoteException {
        return taskHandler.isTaskValid(task);
    }
}
