/*
 * Pairs the downloader's int error code with either a message or a cause.
 */
package com.ss.android.socialbase.downloader.exception;

/**
 * A download failure with the downloader's error code.
 */
public class DownloadException extends Exception {
    public final int errorCode;

    public DownloadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * With a cause, the message comes from the cause's toString, as Exception(Throwable) defines.
     */
    public DownloadException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
