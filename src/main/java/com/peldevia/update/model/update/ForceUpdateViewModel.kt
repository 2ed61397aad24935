/*
 * Keeps the state of the forced update screen: the update bean read from the bundle, a download
 * percentage in progress, and whether the action button shows and with which text. Construction
 * asks ApkEngine for the APK info of the download URL and maps it through setApkData. Each later
 * ApkExtendInfo event for that same URL is stored on the bean and mapped the same way. error is
 * set on a failed download, and the activity reads it to choose retry over install.
 */
package com.peldevia.update.model.update

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.apk.ApkExtendInfo.DownloadingState
import com.peldevia.apk.ApkExtendInfo.ApkState
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.net.gDownloadUrl
import com.peldevia.update.data.bean.UpdateBean
import org.greenrobot.eventbus.Subscribe

class ForceUpdateViewModel(bundle: Bundle, val apkEngine: ApkEngine, application: Application) : BaseViewModel(application) {

    @JvmField val updateBean = MutableLiveData<UpdateBean>()
    val error = MutableLiveData<Boolean>()
    @JvmField val progress = MutableLiveData(0)
    @JvmField val buttonShow = MutableLiveData(false)
    @JvmField val buttonText = MutableLiveData("")

    val downloadUrl: String
    override fun isNeedEventBus(): Boolean = true

    init {
        updateBean.value = bundle.getParcelable("bundle_update")
        // The bundle must carry an UpdateBean under bundle_update with a uri, or construction
        // throws here; the derived URL is the key every later event is matched against.
        downloadUrl = updateBean.value?.uri?.gDownloadUrl!!
        val apkExtendInfo = apkEngine.obtainApkInfo(downloadUrl, mContext.packageName, updateBean.value?.size ?: 0L)
        updateBean.value?.apkExtendInfo?.set(apkExtendInfo)
        setApkData(apkExtendInfo)
    }


    @Subscribe
    fun onApkEvent(apkExtendInfo: ApkExtendInfo) {
        // Events for other downloads are ignored; a matching one clears error, so a retried
        // download leaves the retry state on its first event.
        if (apkExtendInfo.id.url == downloadUrl) {
            updateBean.value?.apkExtendInfo?.set(apkExtendInfo)
            error.value = false
            setApkData(apkExtendInfo)
        }
    }

    fun setApkData(apkExtendInfo: ApkExtendInfo) {

        when (apkExtendInfo.apkState) {
            ApkState.downloaded -> {
                buttonText.value = "安装"
                buttonShow.value = true
                progress.value = 100
            }
            ApkState.downloading -> {


                when (apkExtendInfo.downloadingState) {
                    DownloadingState.none -> {
                        progress.value = 0
                    }
                    DownloadingState.downloading -> {

                        apkExtendInfo.downloadProgress?.let {
                            // Percentage from bytes, truncated: 30 of 120 downloaded gives 0.25
                            // times 100, so 25.
                            progress.value = (it.downloaded.toFloat() / it.total * 100).toInt()
                        }
                        buttonShow.value = false
                    }
                    DownloadingState.error -> {
                        error.value = true
                        buttonShow.value = true
                        buttonText.value = "重试"
                    }
                    else -> {
                        //do nothing
                    }
                }
            }

            else -> {
                //do nothing
            }
        }
    }

}
