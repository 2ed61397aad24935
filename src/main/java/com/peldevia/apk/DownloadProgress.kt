package com.peldevia.apk

/**
 * Byte counts of a running download, its remaining time and current speed.
 */
data class DownloadProgress(val total: Long, val downloaded: Long, val etaInMilliSeconds: Long, val downloadedBytesPerSecond: Long)
