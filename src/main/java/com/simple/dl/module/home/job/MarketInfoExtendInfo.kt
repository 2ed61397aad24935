package com.simple.dl.module.home.job

import com.simple.dl.data.adapter.getDownloadUrl
import com.simple.dl.data.bean.MarketInfo
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo

/**
 * Attaches the engine's cached download state to the item's android info; items without a url keep none.
 */
fun MarketInfo.setExtendInfo(apkEngine: ApkEngine) {
    val info = android ?: return
    val url = info.url ?: return
    info.extendInfo.set(apkEngine.obtainApkInfo(url.getDownloadUrl(), info.packageName, info.packageSize, id))
}

fun ApkEngine.mergeMarketList(list: List<MarketInfo>) = list.forEach { it.setExtendInfo(this) }

/**
 * Takes the state from an engine event when it is about this item's download url.
 */
fun MarketInfo.updateExtendInfoIfSameUrl(apkExtendInfo: ApkExtendInfo) {
    val info = android ?: return
    if (info.url?.getDownloadUrl() == apkExtendInfo.id.url) info.extendInfo.set(apkExtendInfo)
}
