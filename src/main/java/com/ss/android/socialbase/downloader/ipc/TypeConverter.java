package com.ss.android.socialbase.downloader.ipc;

import com.ss.android.socialbase.downloader.constants.ListenerType;

/**
 * Maps values sent over binder back to their types.
 */
public final class TypeConverter {

    /**
     * Returns the ListenerType with this ordinal, or null for an unknown one.
     */
    public static ListenerType toListenerType(int type) {
        ListenerType[] types = ListenerType.values();
        return type >= 0 && type < types.length ? types[type] : null;
    }
}
