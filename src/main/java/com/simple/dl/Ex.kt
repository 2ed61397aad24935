package com.simple.dl

import androidx.databinding.BindingAdapter
import com.peldevia.apk.ApkExtendInfo
import com.simple.dl.data.bean.WebInfo
import com.simple.dl.widget.DownloadProgressView
import unnamed.DownloadProgressResetAction

/** Download button state: an H5 entry when the web url is set, otherwise the apk's state and progress. */
@BindingAdapter(value = ["apkInfo", "webInfo"], requireAll = false)
fun bindApkButton(view: DownloadProgressView, info: ApkExtendInfo?, web: WebInfo?) {
    if (web != null) view.setWebInfo(web) else DownloadProgressResetAction(0, view).invoke()
    if (info != null) view.setProgress(info) else DownloadProgressResetAction(1, view).invoke()
}
