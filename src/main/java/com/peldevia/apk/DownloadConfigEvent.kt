package com.peldevia.apk

/**
 * Posted on EventBus when the config of [url] changes.
 */
data class DownloadConfigEvent(val url: String, val config: DownloadConfig)
