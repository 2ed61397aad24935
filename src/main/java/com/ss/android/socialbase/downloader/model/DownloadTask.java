/*
 * Holds one DownloadInfo plus its optional callbacks, most as public fields that callers assign
 * directly. Listeners live in an EnumMap from ListenerType to a SparseArray keyed by listener id,
 * created lazily by listenersOf, so reading a type that was never filled yields an empty list
 * rather than null. The add*Listener methods route through addListener, which writes both that
 * list and typedListeners, while task handlers sit in a plain ordered list.
 */
package com.ss.android.socialbase.downloader.model;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.callback.CallbackRegistry;
import com.ss.android.socialbase.downloader.callback.DownloadFlag;
import com.ss.android.socialbase.downloader.callback.DownloadListener;
import com.ss.android.socialbase.downloader.callback.JsonInfo;
import com.ss.android.socialbase.downloader.callback.ProgressListener;
import com.ss.android.socialbase.downloader.callback.ResultCallback;
import com.ss.android.socialbase.downloader.callback.StatusListener;
import com.ss.android.socialbase.downloader.callback.SubFilter;
import com.ss.android.socialbase.downloader.callback.TaskHandler;
import com.ss.android.socialbase.downloader.callback.UriResolver;
import com.ss.android.socialbase.downloader.constants.ListenerType;
import com.ss.android.socialbase.downloader.downloader.SpeedCallback;
import com.ss.android.socialbase.downloader.downloader.SpeedProvider;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A download with its callbacks. Each listener type keeps a list keyed by listener id, and the
 * last listener added through add*Listener is that type's typed listener.
 */
public class DownloadTask {
    public DownloadInfo downloadInfo;
    public SpeedProvider speedProvider;
    public ResultCallback resultCallback;
    public DownloadFlag downloadFlag;
    public StatusListener statusListener;
    public JsonInfo jsonInfo;
    public CallbackRegistry callbackRegistry;
    public ProgressListener progressListener;
    public UriResolver uriResolver;
    public SubFilter subFilter;
    public SpeedCallback speedCallback;
    public final List<TaskHandler> taskHandlers = new ArrayList<>();
    public final Map<ListenerType, DownloadListener> typedListeners = new EnumMap<>(ListenerType.class);
    private final Map<ListenerType, SparseArray<DownloadListener>> listeners = new EnumMap<>(ListenerType.class);

    public DownloadTask(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadTask addMainListener(int id, DownloadListener listener) {
        return addListener(id, listener, ListenerType.MAIN);
    }

    public DownloadTask addSubListener(int id, DownloadListener listener) {
        return addListener(id, listener, ListenerType.SUB);
    }

    public DownloadTask addNotificationListener(int id, DownloadListener listener) {
        return addListener(id, listener, ListenerType.NOTIFICATION);
    }

    /**
     * A null listener is ignored and changes neither map. A repeated id replaces the earlier
     * listener in the list, so addMainListener(5, a) then addMainListener(5, c) leaves one MAIN
     * listener, c. Returning this lets add calls chain.
     */
    private DownloadTask addListener(int id, DownloadListener listener, ListenerType type) {
        if (listener != null) {
            listenersOf(type).put(id, listener);
            typedListeners.put(type, listener);
        }
        return this;
    }

    /**
     * Replaces the whole list of this type; the typed listener stays.
     */
    public void setListeners(SparseArray<DownloadListener> newListeners, ListenerType type) {
        if (type != null) {
            // The given array is stored as is, not copied, so later changes to it show in the
            // task; null becomes an empty list and a null type changes nothing.
            listeners.put(type, newListeners != null ? newListeners : new SparseArray<DownloadListener>());
        }
    }

    public int getListenerCount(ListenerType type) {
        // Asking for a type with no list makes listenersOf create and store an empty one, so the
        // count is 0.
        return type == null ? 0 : listenersOf(type).size();
    }

    /**
     * Returns the listener at this position of the type's list, or null.
     */
    public DownloadListener getListener(ListenerType type, int index) {
        // index is a position in the SparseArray, which orders entries by ascending id: after
        // adding ids 5 then 2, index 0 is the listener with id 2.
        if (type == null || index < 0 || index >= listenersOf(type).size()) {
            return null;
        }
        return listenersOf(type).valueAt(index);
    }

    public void addTaskHandler(TaskHandler handler) {
        taskHandlers.add(handler);
    }

    public TaskHandler getTaskHandler(int index) {
        return index >= 0 && index < taskHandlers.size() ? taskHandlers.get(index) : null;
    }

    private SparseArray<DownloadListener> listenersOf(ListenerType type) {
        SparseArray<DownloadListener> list = listeners.get(type);
        if (list == null) {
            list = new SparseArray<>();
            listeners.put(type, list);
        }
        return list;
    }
}
