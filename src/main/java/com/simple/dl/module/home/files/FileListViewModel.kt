/*
 * Builds a one-page list of file entries from recommended market apps plus local file data.
 * loadList fetches the apps, merges them into apkEngine, drops any whose id is in the installed-id
 * set, and overwrites each remaining app's title, url and type with mFileData by position. It then
 * appends one grouped entry per mFilesData item. Both fields should be set before loading. Apk
 * events are passed to every single entry already in dataList.
 */
package com.simple.dl.module.home.files

import android.app.Application
import com.simple.dl.data.bean.FileWarp
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.MultipleFileWarp
import com.simple.dl.data.bean.PanFile
import com.simple.dl.data.bean.PanFiles
import com.simple.dl.data.bean.SingleFileWarp
import com.simple.dl.data.net.MainApi
import com.simple.dl.module.home.job.getChannel
import com.simple.dl.module.home.job.getPackAppId
import com.simple.dl.module.home.job.mergeMarketList
import com.simple.dl.module.home.job.updateExtendInfoIfSameUrl
import com.simple.dl.utils.SpHelper
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.arch.list.BaseListViewModel
import org.greenrobot.eventbus.Subscribe

class FileListViewModel(
    private val mainApi: MainApi,
    val apkEngine: ApkEngine,
    application: Application
) :
    BaseListViewModel<FileWarp>(application) {

    var mFileData: List<PanFile>? = null
    var mFilesData: List<PanFiles>? = null
    private val mInstalledIds = SpHelper.getInstalledIds(application)

    override suspend fun loadList(): List<FileWarp> {
        // Only the first page loads data, so the list stops after one page and the API is always
        // asked for page 1.
        if (pageIndex != 0) {
            return emptyList()
        }

        val result = mutableListOf<FileWarp>()
        val marketInfos = mainApi.getRecommendAppList(
            MainApi.GetRecommendAppParams(
                getChannel(mContext),
                getPackAppId(mContext),
                pageIndex + 1,
            )
        )
        apkEngine.mergeMarketList(marketInfos)

        // 先把已经下载好的过滤掉，不让它在列表里显示出来;不过这个只会执行一次，无法感知下载好的数量
        marketInfos.filterNot {
            mInstalledIds.contains(it.id.toInt())
        }.also {
            // Indexes count the filtered list, so if app 0 is installed, app 1 takes mFileData[0].
            it.forEachIndexed { index, marketInfo ->
                val fileWarp = mFileData?.getOrNull(index)
                // With no file at index 2, the title falls back to the label plus "3".
                marketInfo.title = fileWarp?.title ?: ("课程" + (index + 1))
                marketInfo.url = fileWarp?.url.orEmpty()
                marketInfo.type = fileWarp?.type ?: "zip"
                marketInfo.android?.url = fileWarp?.url.orEmpty()
            }

            result.addAll(it.map { SingleFileWarp(it) })
        }

        // Grouped entries always follow the single ones; a null mFilesData adds none.
        result.addAll(mFilesData?.map { MultipleFileWarp(it) } ?: emptyList())

        return result
    }

    override fun isNeedEventBus() = true

    @Subscribe
    fun onApkEvent(apkExtendInfo: ApkExtendInfo) {
        dataList.forEach {
            (it as? SingleFileWarp)?.panData?.let {
                it.updateExtendInfoIfSameUrl(apkExtendInfo)
            }
        }
    }

}
