/*
 * Loads the home block list page by page and keeps the apps inside its blocks in step with APK
 * state from ApkEngine. loadList takes page one from HomeViewModel's cache when there is one and
 * otherwise fetches from MainApi; it then attaches extend info to apps in banner, banner list and
 * game list blocks. Each ApkExtendInfo event from the event bus updates the apps in the loaded
 * list. Refreshes bump an observable counter.
 */
package com.simple.dl.module.home.block

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.simple.dl.data.bean.block.BannerListBlock
import com.simple.dl.data.bean.block.BaseBlock
import com.simple.dl.data.bean.block.BigBannerBlock
import com.simple.dl.data.bean.block.GameListBlock
import com.simple.dl.data.net.MainApi
import com.simple.dl.module.home.HomeViewModel
import com.simple.dl.module.home.job.setExtendInfo
import com.simple.dl.module.home.job.updateExtendInfoIfSameUrl
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.arch.list.BaseListViewModel
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class BlockListViewModel(val apkEngine: ApkEngine, val mainApi: MainApi, application: Application) : BaseListViewModel<BaseBlock<*>>(application) {

    /**
     * Starts at 0 and is incremented once per onRefresh.
     */
    val lRefreshCount = MutableLiveData<Int>(0)

    override fun isNeedEventBus() = true

    override fun onRefresh() {
        super.onRefresh()

        lRefreshCount.value = (lRefreshCount.value ?: 0) + 1
    }

    override suspend fun loadList(): List<BaseBlock<*>> {
        // Local page to request, one past the current index; e.g. a pageIndex of 0 gives page 1.
        val pageIndex = pageIndex + 1

        var data: List<BaseBlock<*>>? = null

        // The first page may already have been loaded by the home screen
        HomeViewModel.blockListCache?.run {
            if (pageIndex == 1) {
                data = this
                // The cache is consumed once, so a later load of page one goes to the network
                // instead of reusing it.
                HomeViewModel.blockListCache = null
            }
        }

        // Used for every page after the first, or when no cache was set.
        if (data == null) data = mainApi.appBlock(MainApi.appBlockParams("app:index", pageIndex))

        val list = data!!
        // Block types other than these three get no extend info.
        list.forEach {
            when (it) {
                is BigBannerBlock -> it.content.app.setExtendInfo(apkEngine)
                is BannerListBlock -> it.content.forEach { item -> item.app.setExtendInfo(apkEngine) }
                is GameListBlock -> it.content.app.forEach { item -> item.setExtendInfo(apkEngine) }
            }
        }

        return list
    }

    @Subscribe
    fun onApkEvent(apkExtendInfo: ApkExtendInfo) {

        Timber.d("updateExtendInfoIfSameUrl() called $apkExtendInfo")

        // Covers the same three block types as loadList; other blocks are left untouched.
        dataList.forEach {
            when (it) {
                is BigBannerBlock -> it.content.app.updateExtendInfoIfSameUrl(apkExtendInfo)
                is BannerListBlock -> it.content.forEach { item -> item.app.updateExtendInfoIfSameUrl(apkExtendInfo) }
                is GameListBlock -> it.content.app.forEach { item -> item.updateExtendInfoIfSameUrl(apkExtendInfo) }
            }
        }
    }
}
