package com.ss.android.socialbase.downloader.utils;

public class TypeUtils {

    /**
     * Reads a Boolean, a "true"/"false" string or a number (non-zero is true).
     */
    public static boolean toBoolean(Object value, boolean fallback) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String && ("true".equalsIgnoreCase((String) value) || "false".equalsIgnoreCase((String) value))) {
            return Boolean.parseBoolean((String) value);
        }
        return fallback;
    }
}
