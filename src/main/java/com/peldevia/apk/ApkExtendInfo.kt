package com.peldevia.apk

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Download and install state of one APK, posted on EventBus (as copies) and observed by bindings.
 * Field id 1 is apkState; 4 is downloadProgress.
 */
class ApkExtendInfo(val id: ID, val size: Long) : BaseObservable() {

    /** Compared by identity: packageName is filled in later while the ID keys ApkEngine's cache. */
    class ID(val url: String, var packageName: String?, val appId: Long?) {
        override fun toString() = "ID(url=$url, packageName=$packageName, appId=$appId)"
    }

    enum class ApkState { none, downloading, downloaded, installed }

    enum class DownloadingState { none, downloading, pause, error }

    enum class InfoSource { download, install }

    @JvmField var apkState: ApkState = ApkState.none
    @JvmField var downloadingState: DownloadingState? = null
    @JvmField var infoSource: InfoSource? = null
    @JvmField var downloadProgress: DownloadProgress? = null

    @Bindable
    fun getApkState(): ApkState = apkState

    fun setApkState(state: ApkState) {
        apkState = state
        notifyPropertyChanged(1)
    }

    fun setDownloadingState(state: DownloadingState?) {
        downloadingState = state
    }

    fun setInfoSource(source: InfoSource?) {
        infoSource = source
    }

    fun notifyChange(fieldId: Int) = notifyPropertyChanged(fieldId)

    fun copy() = ApkExtendInfo(id, size).also {
        it.apkState = apkState
        it.downloadingState = downloadingState
        it.infoSource = infoSource
        it.downloadProgress = downloadProgress
    }

    override fun toString() =
        "ApkExtendInfo(id=$id, size=$size, apkState=$apkState, downloadingState=$downloadingState, infoSource=$infoSource, downloadProgress=$downloadProgress)"
}
