/*
 * Exposes a DownloadTask's contents across binder: the DownloadInfo itself, one getter per
 * callback field as its binder interface, and positional access to listener lists and task
 * handlers. Types passed as int can be mapped back with TypeConverter.toListenerType, which
 * returns null outside 0 to 2, so 2 stands for NOTIFICATION.
 */
package com.ss.android.socialbase.downloader.model;

import android.os.Binder;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.ICallbackRegistry;
import com.ss.android.socialbase.downloader.callback.IDownloadFlag;
import com.ss.android.socialbase.downloader.callback.IDownloadListener;
import com.ss.android.socialbase.downloader.callback.IJsonInfo;
import com.ss.android.socialbase.downloader.callback.IProgressListener;
import com.ss.android.socialbase.downloader.callback.IResultCallback;
import com.ss.android.socialbase.downloader.callback.ISpeedCallback;
import com.ss.android.socialbase.downloader.callback.ISpeedProvider;
import com.ss.android.socialbase.downloader.callback.IStatusListener;
import com.ss.android.socialbase.downloader.callback.ISubFilter;
import com.ss.android.socialbase.downloader.callback.ITaskHandler;
import com.ss.android.socialbase.downloader.callback.IUriResolver;

/**
 * Binder form of DownloadTask. Listener types are ListenerType ordinals.
 */
public interface IDownloadTask {
    DownloadInfo getDownloadInfo() throws RemoteException;

    ISpeedProvider getSpeedProvider() throws RemoteException;

    IResultCallback getResultCallback() throws RemoteException;

    ISubFilter getSubFilter() throws RemoteException;

    IDownloadFlag getDownloadFlag() throws RemoteException;

    IStatusListener getStatusListener() throws RemoteException;

    ICallbackRegistry getCallbackRegistry() throws RemoteException;

    ISpeedCallback getSpeedCallback() throws RemoteException;

    IProgressListener getProgressListener() throws RemoteException;

    IJsonInfo getJsonInfo() throws RemoteException;

    IUriResolver getUriResolver() throws RemoteException;

    /**
     * Together with getTaskHandler(index), lets a caller visit handlers by position.
     */
    int getTaskHandlerCount() throws RemoteException;

    /**
     * Paired with getListener(type, index), the count lets a caller walk one type's listeners by
     * position, from 0 to count minus 1.
     */
    int getListenerCount(int type) throws RemoteException;

    IDownloadListener getListener(int type, int index) throws RemoteException;

    IDownloadListener getTypedListener(int type) throws RemoteException;

    ITaskHandler getTaskHandler(int index) throws RemoteException;

    /**
     * Stub implements none of the sixteen methods, so each concrete subclass supplies them all.
     */
    abstract class Stub extends Binder implements IDownloadTask {
    }
}
