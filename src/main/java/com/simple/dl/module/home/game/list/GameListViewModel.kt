/*
 * Supplies pages of market apps either from a rank block handed over in the arguments or from
 * MainApi by tag, merging ApkEngine state into each page. It also keeps the toolbar, tag and
 * parent values read from the same arguments. It listens on EventBus for ApkExtendInfo updates to
 * patch loaded items.
 */
package com.simple.dl.module.home.game.list

import android.app.Application
import android.os.Bundle
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.block.BaseBlock
import com.simple.dl.data.net.MainApi
import com.simple.dl.module.home.job.mergeMarketList
import com.simple.dl.module.home.job.updateExtendInfoIfSameUrl
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.arch.list.BaseListViewModel
import org.greenrobot.eventbus.Subscribe
import org.koin.java.KoinJavaComponent

class GameListViewModel(val bundle: Bundle?, val mainApi: MainApi, val apkEngine: ApkEngine, application: Application) : BaseListViewModel<MarketInfo>(application) {

    var mIsDataFetched = false
    var mTag = bundle?.getString("tag")
    var mParent = bundle?.getString("parent")
    val mRankBlock = bundle?.getParcelable<BaseBlock<*>>("rank_block")
    var mShowToolbar = bundle?.getBoolean("show_toolbar")

    /**
     * A rank block with a market list serves as the whole data set: page 0 returns it and later
     * pages return an empty list. Otherwise the zero-based pageIndex is sent as a one-based page,
     * and a null tag returns an empty list without a request.
     */
    override suspend fun loadList(): List<MarketInfo> {
        mRankBlock?.apply {
            if (content?.getMarketList() != null) {
                if (pageIndex == 0) {
                    val marketList = content?.getMarketList()!!
                    KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value.mergeMarketList(marketList)
                    return marketList
                } else {
                    return listOf()
                }
            }
        }
        return mainApi.getAppList(MainApi.GetAppParams(mTag
                ?: return listOf(), pageIndex + 1)).apply {
            apkEngine.mergeMarketList(this)
        }
    }

    /**
     * Turns on EventBus registration so that onApkEvent receives ApkExtendInfo posts.
     */
    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Each loaded item whose URL matches takes the new extend info.
     */
    @Subscribe
    fun onApkEvent(extendInfo: ApkExtendInfo) {
        dataList.forEach {
            it.updateExtendInfoIfSameUrl(extendInfo)
        }
    }
}
