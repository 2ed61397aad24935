package com.ss.android.socialbase.downloader.constants;

/**
 * The kinds of listener a task keeps; they cross binder as their ordinals.
 */
public enum ListenerType {
    MAIN, SUB, NOTIFICATION
}
