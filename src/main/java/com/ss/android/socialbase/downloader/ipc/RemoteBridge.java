/*
 * Converts download tasks and their callbacks between the local interfaces used by the download
 * engine and the binder (AIDL) interfaces that cross a process boundary, in both directions.
 * Methods that return a Stub type expose a local object to another process, and their calls run on
 * a binder thread. Methods that return a local interface wrap a remote proxy and catch
 * RemoteException, printing it and returning a default. wrapTask gives the other process a live
 * view of a DownloadTask, wrapping each field again on every getter call. unwrapTask pulls every
 * field and listener across once into a new DownloadTask, using the same Remote* adapter classes.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.callback.CallbackRegistry;
import com.ss.android.socialbase.downloader.callback.DownloadFlag;
import com.ss.android.socialbase.downloader.callback.DownloadListener;
import com.ss.android.socialbase.downloader.callback.ExtendedDownloadListener;
import com.ss.android.socialbase.downloader.callback.ICallbackRegistry;
import com.ss.android.socialbase.downloader.callback.IDownloadFlag;
import com.ss.android.socialbase.downloader.callback.IDownloadListener;
import com.ss.android.socialbase.downloader.callback.IJsonInfo;
import com.ss.android.socialbase.downloader.callback.IProgressListener;
import com.ss.android.socialbase.downloader.callback.IProgressNotifier;
import com.ss.android.socialbase.downloader.callback.IResultCallback;
import com.ss.android.socialbase.downloader.callback.ISpeedCallback;
import com.ss.android.socialbase.downloader.callback.ISpeedProvider;
import com.ss.android.socialbase.downloader.callback.IStatusListener;
import com.ss.android.socialbase.downloader.callback.ISubFilter;
import com.ss.android.socialbase.downloader.callback.ITaskHandler;
import com.ss.android.socialbase.downloader.callback.IUriResolver;
import com.ss.android.socialbase.downloader.callback.JsonInfo;
import com.ss.android.socialbase.downloader.callback.ProgressListener;
import com.ss.android.socialbase.downloader.callback.ProgressNotifier;
import com.ss.android.socialbase.downloader.callback.ResultCallback;
import com.ss.android.socialbase.downloader.callback.StatusListener;
import com.ss.android.socialbase.downloader.callback.SubFilter;
import com.ss.android.socialbase.downloader.callback.TaskHandler;
import com.ss.android.socialbase.downloader.callback.UriResolver;
import com.ss.android.socialbase.downloader.constants.ListenerType;
import com.ss.android.socialbase.downloader.downloader.SpeedCallback;
import com.ss.android.socialbase.downloader.downloader.SpeedProvider;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.IDownloadTask;

public class RemoteBridge {

    /**
     * Shared handler bound to the main looper when the class loads. Every listener built by
     * wrapListener with dispatch enabled posts to it, so those callbacks run one after another on
     * the main thread in the order they were posted, after the binder call that triggered them has
     * already returned.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Adapts a remote IUriResolver proxy to the local UriResolver interface; null stays null, so
     * optional resolvers can be passed through unchecked. Each call creates a new adapter, so
     * wrapping the same proxy twice gives two distinct objects.
     */
    public static UriResolver wrapUriResolver(IUriResolver remoteUriProvider) {
        if (remoteUriProvider == null) {
            return null;
        }
        return new RemoteUriResolver(remoteUriProvider);
    }

    /**
     * Exposes a local SubFilter to another process as an ISubFilter stub; a null filter yields
     * null rather than a stub that would fail on its first call.
     */
    public static ISubFilter wrapSubFilterStub(SubFilter subFilter) {
        if (subFilter == null) {
            return null;
        }
        return new RemoteSubFilterStub(subFilter);
    }

    /**
     * Adapts a remote IDownloadListener proxy to a local listener that the engine can call like
     * any other. Each event is forwarded synchronously on the caller's thread, with no posting to
     * the main thread on this side. A RemoteException, for example when the other process has
     * died, is printed and dropped, so a lost listener never interrupts the download that reports
     * to it.
     */
    public static DownloadListener wrapDownloadListener(final IDownloadListener remoteListener) {
        if (remoteListener == null) {
            return null;
        }
        // Built as an ExtendedDownloadListener so that onIntercept is forwarded too; wrapListener
        // on the serving side delivers onIntercept only to listeners of that type.
        return new ExtendedDownloadListener() {
            @Override
            public void onPrepare(DownloadInfo task) {
                try {
                    remoteListener.onPrepare(task);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart(DownloadInfo task) {
                try {
                    remoteListener.onStart(task);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(DownloadInfo task) {
                try {
                    remoteListener.onProgress(task);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPause(DownloadInfo task) {
                try {
                    remoteListener.onPause(task);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(DownloadInfo task) {
                try {
                    remoteListener.onSuccess(task);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel(DownloadInfo task) {
                try {
                    remoteListener.onCancel(task);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onIntercept(DownloadInfo task) {
                try {
                    remoteListener.onIntercept(task);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFirstStart(DownloadInfo task) {
                try {
                    remoteListener.onFirstStart(task);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFirstSuccess(DownloadInfo task) {
                try {
                    remoteListener.onFirstSuccess(task);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(DownloadInfo task, DownloadException baseException) {
                try {
                    remoteListener.onFailure(task, baseException);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRetry(DownloadInfo task, DownloadException baseException) {
                try {
                    remoteListener.onRetry(task, baseException);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRetryDelay(DownloadInfo task, DownloadException baseException) {
                try {
                    remoteListener.onRetryDelay(task, baseException);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Exposes a local ProgressNotifier to another process as a stub. notifyProgress runs on a
     * binder thread, and any exception the local notifier throws is not caught here.
     */
    public static IProgressNotifier unwrapProgressListener(final ProgressNotifier listener) {
        if (listener == null) {
            return null;
        }
        return new IProgressNotifier.Stub() {
            @Override
            public void notifyProgress(int id, int progress) {
                listener.notifyProgress(id, progress);
            }
        };
    }

    /**
     * Exposes a local ResultCallback as an IResultCallback stub whose three methods delegate
     * directly on the binder thread. wrapTask uses it to hand out the task's result callback, and
     * unwrapCallback is its counterpart on the receiving side.
     */
    public static IResultCallback wrapResultCallback(final ResultCallback validator) {
        if (validator == null) {
            return null;
        }
        return new IResultCallback.Stub() {
            @Override
            public void onResult(int what, DownloadInfo task, String url, String displayName) throws RemoteException {
                validator.onResult(what, task, url, displayName);
            }

            @Override
            public boolean check(boolean isReqH) throws RemoteException {
                return validator.check(isReqH);
            }

            @Override
            public String getName() throws RemoteException {
                return validator.getName();
            }
        };
    }

    /**
     * Rebuilds a local DownloadTask from a remote IDownloadTask by calling each remote getter once
     * and wrapping every non-null binder object in its Remote* adapter, so the engine only sees
     * local interfaces. The result is a snapshot: listeners or handlers that the remote side adds
     * later are not seen. Any RemoteException aborts the whole conversion and returns null, so a
     * partly filled task is never handed out.
     */
    public static DownloadTask unwrapTask(IDownloadTask task) {
        if (task == null) {
            return null;
        }
        try {
            // The DownloadInfo is fetched first because the DownloadTask constructor needs it; the
            // remaining fields are assigned afterwards.
            DownloadTask result = new DownloadTask(task.getDownloadInfo());
            ISpeedProvider speedProvider = task.getSpeedProvider();
            result.speedProvider = speedProvider == null ? null : new RemoteSpeedProvider(speedProvider);
            IResultCallback resultCallback = task.getResultCallback();
            // unwrapCallback performs the same null check as the inline ternaries around it.
            result.resultCallback = unwrapCallback(resultCallback);
            IDownloadFlag downloadInfo = task.getDownloadFlag();
            result.downloadFlag = downloadInfo == null ? null : new RemoteDownloadInfo(downloadInfo);
            IStatusListener statusListener = task.getStatusListener();
            result.statusListener = statusListener == null ? null : new RemoteStatusListener(statusListener);
            IJsonInfo jsonInfo = task.getJsonInfo();
            result.jsonInfo = jsonInfo == null ? null : new RemoteJsonInfo(jsonInfo);
            ICallbackRegistry listChecker = task.getCallbackRegistry();
            result.callbackRegistry = listChecker == null ? null : new RemoteCallbackRegistry(listChecker);
            IProgressListener progressListener = task.getProgressListener();
            result.progressListener = progressListener == null ? null : new RemoteProgressListener(progressListener);
            IUriResolver uriProvider = task.getUriResolver();
            result.uriResolver = uriProvider == null ? null : new RemoteUriResolver(uriProvider);
            ISubFilter subFilter = task.getSubFilter();
            result.subFilter = subFilter == null ? null : new RemoteSubFilter(subFilter);
            ISpeedCallback speedCallback = task.getSpeedCallback();
            result.speedCallback = speedCallback == null ? null : new RemoteSpeedCallback(speedCallback);

            //MAIN
            IDownloadListener mainListener = task.getTypedListener(ListenerType.MAIN.ordinal());
            // The single typed listener of each kind is keyed by the hash code of the proxy
            // object, whereas copyTasksInto keys list listeners by the id the remote side reports
            // through getId.
            if (mainListener != null) {
                result.addMainListener(mainListener.hashCode(), RemoteBridge.wrapDownloadListener(mainListener));
            }
            //SUB
            IDownloadListener subListener = task.getTypedListener(ListenerType.SUB.ordinal());
            if (subListener != null) {
                result.addSubListener(subListener.hashCode(), RemoteBridge.wrapDownloadListener(subListener));
            }
            //NOTIFY
            IDownloadListener notificationListener = task.getTypedListener(ListenerType.NOTIFICATION.ordinal());
            if (notificationListener != null) {
                result.addNotificationListener(notificationListener.hashCode(), RemoteBridge.wrapDownloadListener(notificationListener));
            }
            // Each listener kind is copied in its own call; each call replaces that kind's list on
            // the result with one built from the remote side.
            copyTasksInto(result, task, ListenerType.MAIN);
            copyTasksInto(result, task, ListenerType.SUB);
            copyTasksInto(result, task, ListenerType.NOTIFICATION);
            // The count is fetched again on every iteration, costing one binder call each time.
            // Null handlers are skipped, so local positions can differ from remote ones: with a
            // remote count of 3 and index 1 returning null, the result holds two handlers,
            // corresponding to remote indexes 0 and 2.
            for (int i = 0; i < task.getTaskHandlerCount(); ++i) {
                ITaskHandler taskHandler = task.getTaskHandler(i);
                if (taskHandler != null) {
                    result.addTaskHandler(new RemoteTaskHandler(taskHandler));
                }
            }
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adapts a remote ISubFilter proxy to the local SubFilter interface; null input returns null.
     */
    public static SubFilter wrapSubFilter(ISubFilter subFilter) {
        if (subFilter == null) {
            return null;
        }
        return new RemoteSubFilter(subFilter);
    }

    /**
     * Exposes a local UriResolver through a RemoteUriResolverStub; null input returns null.
     */
    public static IUriResolver wrapUriProvider(UriResolver resolver) {
        if (resolver == null) {
            return null;
        }
        return new RemoteUriResolverStub(resolver);
    }

    /**
     * Adapts a remote IProgressNotifier proxy to a local ProgressNotifier. Both ints are forwarded
     * in the order they arrive, and a failed remote call is printed and ignored.
     */
    public static ProgressNotifier wrapProgressListener(final IProgressNotifier remoteListener) {
        if (remoteListener == null) {
            return null;
        }
        return new ProgressNotifier() {
            @Override
            public void notifyProgress(int progress, int progress2) {
                try {
                    remoteListener.notifyProgress(progress, progress2);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Exposes a local DownloadListener to another process as an IDownloadListener stub. With
     * mainThreadDispatch set, each event is posted to mainHandler and the binder call returns at
     * once, without waiting for the listener. Without it, the listener runs on the binder thread
     * before the call returns. The task and exception arguments are final so the posted Runnables
     * can capture them.
     */
    public static IDownloadListener wrapListener(final DownloadListener listener, final boolean mainThreadDispatch) {
        if (listener == null) {
            return null;
        }
        return new IDownloadListener.Stub() {
            @Override
            public int getId() throws RemoteException {
                // The id is the local listener's hash code, not the stub's. A listener wrapped
                // several times therefore reports the same id each time, and copyTasksInto on the
                // other side uses it as the SparseArray key.
                return listener.hashCode();
            }

            @Override
            public void onStart(final DownloadInfo task) throws RemoteException {
                if (mainThreadDispatch) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStart(task);
                        }
                    });
                } else {
                    listener.onStart(task);
                }
            }

            @Override
            public void onProgress(final DownloadInfo task) throws RemoteException {
                if (mainThreadDispatch) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(task);
                        }
                    });
                } else {
                    listener.onProgress(task);
                }
            }

            @Override
            public void onPause(final DownloadInfo task) throws RemoteException {
                if (mainThreadDispatch) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPause(task);
                        }
                    });
                } else {
                    listener.onPause(task);
                }
            }

            @Override
            public void onSuccess(final DownloadInfo task) throws RemoteException {
                if (mainThreadDispatch) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(task);
                        }
                    });
                } else {
                    listener.onSuccess(task);
                }
            }

            @Override
            public void onCancel(final DownloadInfo task) throws RemoteException {
                if (mainThreadDispatch) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCancel(task);
                        }
                    });
                } else {
                    listener.onCancel(task);
                }
            }

            @Override
            public void onFirstStart(final DownloadInfo task) throws RemoteException {
                if (mainThreadDispatch) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFirstStart(task);
                        }
                    });
                } else {
                    listener.onFirstStart(task);
                }
            }

            @Override
            public void onFirstSuccess(final DownloadInfo task) throws RemoteException {
                if (mainThreadDispatch) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFirstSuccess(task);
                        }
                    });
                } else {
                    listener.onFirstSuccess(task);
                }
            }

            @Override
            public void onIntercept(final DownloadInfo task) throws RemoteException {
                // Only ExtendedDownloadListener declares onIntercept. For a plain DownloadListener
                // the event is dropped without any call or error.
                if (listener instanceof ExtendedDownloadListener) {
                    if (mainThreadDispatch) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((ExtendedDownloadListener) listener).onIntercept(task);
                            }
                        });
                    } else {
                        ((ExtendedDownloadListener) listener).onIntercept(task);
                    }
                }
            }

            @Override
            public void onPrepare(final DownloadInfo task) throws RemoteException {
                if (mainThreadDispatch) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPrepare(task);
                        }
                    });
                } else {
                    listener.onPrepare(task);
                }
            }

            @Override
            public void onRetry(final DownloadInfo task, final DownloadException baseException) throws RemoteException {
                if (mainThreadDispatch) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRetry(task, baseException);
                        }
                    });
                } else {
                    listener.onRetry(task, baseException);
                }
            }

            @Override
            public void onRetryDelay(final DownloadInfo task, final DownloadException baseException) throws RemoteException {
                if (mainThreadDispatch) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRetryDelay(task, baseException);
                        }
                    });
                } else {
                    listener.onRetryDelay(task, baseException);
                }
            }

            @Override
            public void onFailure(final DownloadInfo task, final DownloadException baseException) throws RemoteException {
                if (mainThreadDispatch) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(task, baseException);
                        }
                    });
                } else {
                    listener.onFailure(task, baseException);
                }
            }
        };
    }

    /**
     * Copies one kind of list listener from a remote task into a local one. Each non-null proxy is
     * wrapped and stored under the id it reports. Duplicate ids overwrite each other: ids 7, 7 and
     * 9 leave two entries, the second 7 winning. The count is fetched again on each pass, and a
     * count of 0 still calls setListeners with an empty array. RemoteException is left for the
     * caller, as unwrapTask expects.
     */
    public static void copyTasksInto(DownloadTask destTask, IDownloadTask target, ListenerType type) throws RemoteException {
        SparseArray<DownloadListener> destDownloadListeners = new SparseArray<>();
        for (int i = 0; i < target.getListenerCount(type.ordinal()); ++i) {
            IDownloadListener listener = target.getListener(type.ordinal(), i);
            if (listener != null) {
                destDownloadListeners.put(listener.getId(), RemoteBridge.wrapDownloadListener(listener));
            }
        }

        destTask.setListeners(destDownloadListeners, type);
    }

    /**
     * Adapts a remote IResultCallback proxy to a local ResultCallback. On RemoteException,
     * onResult does nothing, check returns false and getName returns null.
     */
    public static ResultCallback unwrapCallback(final IResultCallback checker) {
        if (checker == null) {
            return null;
        }
        return new ResultCallback() {
            @Override
            public void onResult(int what, DownloadInfo task, String url, String displayName) {
                try {
                    checker.onResult(what, task, url, displayName);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean check(boolean e) {
                try {
                    return checker.check(e);
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
                return false;
            }

            @Override
            public String getName() {
                try {
                    return checker.getName();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
    }

    /**
     * Exposes a local DownloadTask as an IDownloadTask stub. Each getter reads origin's field at
     * call time and wraps it in a new stub, so later changes to origin are visible to later remote
     * calls, and two calls return different stub objects. Null fields come back as null. The
     * remote side needs this null handling because unwrapTask relies on it.
     */
    public static IDownloadTask wrapTask(final DownloadTask origin) {
        if (origin == null) {
            return null;
        }
        return new IDownloadTask.Stub() {
            @Override
            public DownloadInfo getDownloadInfo() throws RemoteException {
                // Returned as is; binder marshals the DownloadInfo into the reply.
                return origin.downloadInfo;
            }

            @Override
            public ISpeedProvider getSpeedProvider() throws RemoteException {
                SpeedProvider speedProvider = origin.speedProvider;
                return speedProvider == null ? null : new RemoteSpeedProviderStub(speedProvider);
            }

            @Override
            public IResultCallback getResultCallback() throws RemoteException {
                return wrapResultCallback(origin.resultCallback);
            }

            @Override
            public ISubFilter getSubFilter() throws RemoteException {
                SubFilter subFilter = origin.subFilter;
                return subFilter == null ? null : new RemoteSubFilterStub(subFilter);
            }

            @Override
            public IDownloadFlag getDownloadFlag() throws RemoteException {
                DownloadFlag downloadInfo = origin.downloadFlag;
                return downloadInfo == null ? null : new RemoteDownloadInfoStub(downloadInfo);
            }

            @Override
            public IStatusListener getStatusListener() throws RemoteException {
                StatusListener statusListener = origin.statusListener;
                return statusListener == null ? null : new RemoteStatusStub(statusListener);
            }

            @Override
            public ICallbackRegistry getCallbackRegistry() throws RemoteException {
                CallbackRegistry checkFilter = origin.callbackRegistry;
                return checkFilter == null ? null : new RemoteListFilterStub(checkFilter);
            }

            @Override
            public ISpeedCallback getSpeedCallback() throws RemoteException {
                SpeedCallback subSpeedCallback = origin.speedCallback;
                return subSpeedCallback == null ? null : new RemoteSpeedCallbackStub(subSpeedCallback);
            }

            @Override
            public IProgressListener getProgressListener() throws RemoteException {
                ProgressListener progressListener = origin.progressListener;
                return progressListener == null ? null : new RemoteProgressStub(progressListener);
            }

            @Override
            public IJsonInfo getJsonInfo() throws RemoteException {
                JsonInfo jsonInfo = origin.jsonInfo;
                return jsonInfo == null ? null : new RemoteJsonStub(jsonInfo);
            }

            @Override
            public IUriResolver getUriResolver() throws RemoteException {
                UriResolver uriResolver = origin.uriResolver;
                return uriResolver == null ? null : new RemoteUriResolverStub(uriResolver);
            }

            @Override
            public int getTaskHandlerCount() throws RemoteException {
                // The count is read from the taskHandlers collection, while elements are fetched
                // through getTaskHandler; the remote loop in unwrapTask asks for indexes 0 through
                // count-1.
                return origin.taskHandlers.size();
            }

            @Override
            public int getListenerCount(int type) throws RemoteException {
                // The int is a ListenerType ordinal converted back by TypeConverter, so both
                // processes must share the same enum order.
                return origin.getListenerCount(TypeConverter.toListenerType(type));
            }

            @Override
            public IDownloadListener getListener(int type, int id) throws RemoteException {
                // The second argument is a position in the list: copyTasksInto passes its loop
                // index 0 through count-1. A null listener at that position comes back as null
                // from wrapListener.
                DownloadListener subListener = origin.getListener(TypeConverter.toListenerType(type), id);
                // sub listeners are called on the binder thread, all others are posted to the main thread
                return wrapListener(subListener, type == ListenerType.SUB.ordinal() ? false : true);
            }

            @Override
            public IDownloadListener getTypedListener(int type) throws RemoteException {
                // The typedListeners map is looked up with the converted type; a missing entry
                // yields null. The same dispatch rule as in getListener applies.
                DownloadListener downloadListener = origin.typedListeners.get(TypeConverter.toListenerType(type));
                return wrapListener(downloadListener, type == ListenerType.SUB.ordinal() ? false : true);
            }

            @Override
            public ITaskHandler getTaskHandler(int index) throws RemoteException {
                // A null handler at the index yields null, which unwrapTask skips.
                TaskHandler taskHandler = origin.getTaskHandler(index);
                return taskHandler == null ? null : new RemoteTaskHandlerStub(taskHandler);
            }
        };
    }
}
