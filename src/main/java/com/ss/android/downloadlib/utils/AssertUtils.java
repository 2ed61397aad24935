package com.ss.android.downloadlib.utils;

import android.util.Log;

public class AssertUtils {

    /**
     * Logs a broken expectation with the caller's stack; never throws.
     */
    public static void fail() {
        Log.e("AssertUtils", "assertion failed", new IllegalStateException());
    }
}
