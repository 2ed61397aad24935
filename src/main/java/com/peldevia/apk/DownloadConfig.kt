package com.peldevia.apk

/**
 * How ApkEngine downloads one URL. speedLimit is in bytes per second and may change while the
 * download runs (ApkEngine.updateSpeedLimit).
 */
data class DownloadConfig(
    val ignoreExistFile: Boolean = false,
    val downloadFileName: String? = null,
    val autoRetryMax: Int = 0,
    val groupId: Long? = null,
    var speedLimit: Long = Long.MAX_VALUE
)
