/*
 * Loads the launcher list page by page. Page 0 fetches the pack app, and every page fetches
 * recommended apps, drops the installed ones and cuts them into sections. Each section is merged
 * with ApkEngine download state, and ApkExtendInfo events from EventBus keep that state current.
 * The pack app's download is capped while it runs, and a 30-second countdown ends by clearing
 * lIsSpeed and applying the cap again. Page 0 must load before limitSpeed runs or later pages
 * load.
 */
package com.simple.dl.module.home.launcher

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.simple.dl.data.adapter.getDownloadUrl
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.MarketInfoList
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.data.net.MainApi
import com.simple.dl.event.TabChangeEvent
import com.simple.dl.module.home.job.getChannel
import com.simple.dl.module.home.job.getPackAppId
import com.simple.dl.module.home.job.mergeMarketList
import com.simple.dl.module.home.job.updateExtendInfoIfSameUrl
import com.simple.dl.utils.SpHelper
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.arch.list.BaseListViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LauncherViewModel(
    private val mainApi: MainApi,
    val apkEngine: ApkEngine,
    application: Application
) : BaseListViewModel<MarketInfoList>(application) {

    /**
     * Assigned only while page 0 loads. Reading it earlier throws, because the property is
     * lateinit.
     */
    lateinit var mPackApp: MarketInfo

    /**
     * Ids of installed apps, read once at construction. Recommended apps with these ids are
     * filtered out of every page.
     */
    private val mInstalledIds = SpHelper.getInstalledIds(application)
    val lIsSpeed = MutableLiveData(false)
    val lSpeedRestSeconds = MutableLiveData(30)

    fun limitSpeed() {
        mPackApp.android?.url?.let { url ->
            url.getDownloadUrl().let {
                // Applies a limit of 64 * 1024 = 65536 to the pack app's download, keyed by its
                // resolved download URL.
                apkEngine.updateSpeedLimit(it, 64 * 1024L)
            }
        }
    }

    // Counts the rest seconds down once per second, then resets and limits the speed again
    fun startCountDownTime() {
        // Each call runs a single tick in a new coroutine and schedules the next tick by calling
        // itself. Starting from 30, the countdown takes 30 ticks to reach 0.
        launch {
            delay(1000)
            lSpeedRestSeconds.value = lSpeedRestSeconds.value?.minus(1)
            if (lSpeedRestSeconds.value == 0) {
                lSpeedRestSeconds.value = 30
                lIsSpeed.value = false
                limitSpeed()
            } else {
                startCountDownTime()
            }
        }
    }

    override suspend fun loadList(): List<MarketInfoList> {
        val list = ArrayList<MarketInfoList>()

        if (pageIndex == 0) {
            val channel = getChannel(mContext)
            val packAppId = getPackAppId(mContext)
            mPackApp =
                mainApi.getPackApp(MainApi.GetPackAppParams(channel = channel, app = packAppId.toInt()))

            // Replaces the server's downloadCoin with a fixed value of 20.
            mPackApp.downloadCoin = 20

            val pack = listOf(mPackApp)
            apkEngine.mergeMarketList(pack)
            list.add(MarketInfoList(pack))
            (mPackApp.android?.extendInfo?.get()
                    as ApkExtendInfo?)?.apkState?.takeIf { it == ApkExtendInfo.ApkState.downloading }
                ?.also {
                    // If the pack app is already downloading when the list loads, the cap is
                    // applied again right away.
                    limitSpeed()
                }
        }

        val channel = getChannel(mContext)
        val packId = mPackApp.id

        // Server pages start at 1, while pageIndex starts at 0.
        val marketList = mainApi.getRecommendAppList(
            MainApi.GetRecommendAppParams(
                channel,
                packId,
                pageIndex + 1
            )
        ).filter {
            !mInstalledIds.contains(it.id.toInt())
        }

        // Start index of the current run of plain items that has not yet been added to the list.
        var preIndex = 0
        marketList.forEachIndexed { index, marketInfo ->
            var addAd: Boolean
            // or 大于 5个
            if (!marketInfo.banner.isNullOrEmpty()) {
                addAd = true
            } else {
                // A run is cut once more than five items have passed since preIndex. For example,
                // with preIndex 0 the run is cut at index 6, so items 0 to 5 become one section
                // and preIndex becomes 6.
                addAd = index - preIndex > 5
            }
            if (addAd) {
                if (preIndex != index) {
                    if (UserManager.mAdIsOpen) {
                        // An empty section comes before each run only when UserManager.mAdIsOpen
                        // is true.
                        list.add(MarketInfoList(emptyList()))
                    }

                    marketList.subList(preIndex, index).also {
                        apkEngine.mergeMarketList(it)
                        list.add(MarketInfoList(it))
                    }
                }
            }

            // A banner item gets its own one-item section, and a new run starts after it. For
            // example, a banner at index 2 with preIndex 0 emits items 0 to 1, then item 2 alone,
            // and sets preIndex to 3.
            if (!marketInfo.banner.isNullOrEmpty()) {
                listOf(marketInfo).also {
                    apkEngine.mergeMarketList(it)
                    list.add(MarketInfoList(it))
                }

                preIndex = index + 1
            } else if (addAd) {
                preIndex = index
            }
        }


        // Adds the plain items left after the last cut. Nothing is added if the page was empty or
        // ended exactly on a cut.
        if (preIndex != marketList.size) {
            if (UserManager.mAdIsOpen) {
                list.add(MarketInfoList(emptyList()))
            }

            marketList.subList(preIndex, marketList.size).also {
                apkEngine.mergeMarketList(it)
                list.add(MarketInfoList(it))
            }
        }

        return list
    }

    @Subscribe
    fun onApkEvent(apkExtendInfo: ApkExtendInfo) {
        // Pushes a download-state change into every loaded item whose URL matches the event.
        dataList.forEach { itemList ->
            itemList.list.forEach { info ->
                info.updateExtendInfoIfSameUrl(apkExtendInfo)
            }
        }
    }

    /**
     * Opts into EventBus registration in the base class, which onApkEvent relies on to receive
     * events.
     */
    override fun isNeedEventBus() = true

    val updateGoH5Cmd = UpdateGoH5Cmd()

    /** Sends the user to the task center tab (index 3), as the "赚取积分" buttons elsewhere do. */
    class UpdateGoH5Cmd {
        fun sendCommand() = EventBus.getDefault().post(TabChangeEvent(3))
    }
}
