/*
 * Backs an app detail screen by taking the app from the bundle's "app" parcelable, or fetching it
 * by "id", and publishing it through mApp. It then loads a related-apps block built from the app's
 * last category. Event-bus ApkExtendInfo events refresh the matching entries in both the app and
 * that block. The app's download URL gets a speed limit of 1024*128 while a download runs or after
 * the speed-up countdown, and 10 MiB when the model is cleared.
 */
package com.simple.dl.module.home.game.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.simple.dl.data.adapter.getDownloadUrl
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.block.BaseBlock
import com.simple.dl.data.bean.block.GameInfoListBlockContent
import com.simple.dl.data.bean.block.GameListBlock
import com.simple.dl.data.net.MainApi
import com.simple.dl.module.home.job.mergeMarketList
import com.simple.dl.module.home.job.setExtendInfo
import com.simple.dl.module.home.job.updateExtendInfoIfSameUrl
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.arch.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.koin.java.KoinJavaComponent

class AppDetailViewModel(
    val bundle: Bundle?,
    val mainApi: MainApi,
    application: Application
) : BaseViewModel(application) {

    val mApp: MutableLiveData<MarketInfo>

    init {
        val app = bundle?.getParcelable<MarketInfo>("app")
        if (app != null) {
            app.setExtendInfo(KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value)
        }
        mApp = MutableLiveData(app)
        bundle?.getString("package")
    }

    val lIsSpeed = MutableLiveData(false)
    val lSpeedRestSeconds = MutableLiveData<Int?>(30)
    val apkEngine: ApkEngine = KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value
    val lIsShowSpeedDialog = MutableLiveData<Boolean>(false)
    val lHandleClick = MutableLiveData(false)
    val lSendBroadcast = MutableLiveData(false)
    val lCategoryBlockList = MutableLiveData<List<BaseBlock<*>>>()

    /**
     * Runs after mApp and the properties above are set, because property initializers and init
     * blocks run in textual order; limitSpeed needs apkEngine to be ready.
     */
    init {
        if (mApp.value != null) {
            val apkExtendInfo = mApp.value?.android?.extendInfo?.get()
            if (apkExtendInfo?.apkState == ApkExtendInfo.ApkState.downloading) {
                limitSpeed()
            }
            requestTagAppList()
            execute {
                // The bundled copy is shown at once and then replaced by the fetched copy; the !!
                // holds because this branch checked mApp is non-null.
                mainApi.getApp(mApp.value!!.id.toInt()).apply {
                    setExtendInfo(KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value)
                }.let {
                    return@execute it
                }
            }.onSuccess {
                mApp.value = it
            }
        } else {
            // A missing id falls back to 0, so no request is made and mApp stays null.
            val id = bundle?.getInt("id") ?: 0
            bundle?.getBoolean("from_task_center")
            if (id > 0) {
                executeWithPageState {
                    mainApi.getApp(id).apply {
                        setExtendInfo(KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value)
                    }.let {
                        return@executeWithPageState it
                    }
                }.onSuccess {
                    mApp.value = it
                    // Only the id path raises lSendBroadcast, and the related list is requested
                    // only once the app has arrived.
                    lSendBroadcast.value = true
                    requestTagAppList()
                }
            }
        }
    }

    fun limitSpeed() {
        val originGameUrl = mApp.value?.android?.url
        val downloadUrl = originGameUrl?.getDownloadUrl()
        if (downloadUrl != null) {
            apkEngine.updateSpeedLimit(downloadUrl, 1024L * 128)
        }
    }

    @Subscribe
    fun onApkEvent(apkExtendInfo: ApkExtendInfo) {
        mApp.value?.let {
            it.updateExtendInfoIfSameUrl(apkExtendInfo)
        }
        val marketInfoList = lCategoryBlockList.value
        marketInfoList?.forEach { block ->
            block.content.getMarketList()?.forEach {
                it.updateExtendInfoIfSameUrl(apkExtendInfo)
            }
        }
    }

    /**
     * Before the model goes away, the limit on this app's URL is raised to 1024*1024*10, which is
     * 10485760.
     */
    override fun onCleared() {
        val originGameUrl = mApp.value?.android?.url
        val downloadUrl = originGameUrl?.getDownloadUrl()
        if (downloadUrl != null) {
            apkEngine.updateSpeedLimit(downloadUrl, 1024L * 1024 * 10)
        }
        super.onCleared()
    }

    override fun isNeedEventBus() = true

    fun requestTagAppList() {
        execute {
            // Takes the last category entry; for categories [A, B] the query uses B's title and
            // page 1. A null category, entry or title ends the request with null.
            val category = mApp.value!!.category ?: return@execute null
            val category1 = category[mApp.value!!.category!!.size - 1] ?: return@execute null
            val title = category1.title ?: return@execute null
            val param = MainApi.GetAppParams(title, 1)
            // Removes the current app from its own related list; if nothing is left, an empty list
            // clears the block.
            mainApi.getAppList(param).filter {
                it.id != mApp.value!!.id
            }.let { marketList ->
                if (marketList.isNullOrEmpty()) {
                    return@execute emptyList<GameListBlock>()
                }
                // Merges the engine's local download state into the fetched entries before they
                // are shown.
                apkEngine.mergeMarketList(marketList)
                val content = GameInfoListBlockContent(marketList, title)
                return@execute listOf(GameListBlock(0, "app:list:line", "大家还下载了", content))
            }
        }.onSuccess {
            lCategoryBlockList.value = it
        }
    }

    /**
     * Starts the speed-up countdown; the caller has set lIsSpeed.
     */
    fun startCountDownTime() {
        launch { countDownSpeedRestSeconds() }
    }

    private suspend fun countDownSpeedRestSeconds() {
        delay(1000L)
        // Counts down one step per second, 30, 29, …, 1; the step that reaches 0 resets the value
        // to 30, clears lIsSpeed and restores the 1024*128 limit.
        lSpeedRestSeconds.value = lSpeedRestSeconds.value?.minus(1)
        if (lSpeedRestSeconds.value == 0) {
            lSpeedRestSeconds.value = 30
            lIsSpeed.value = false
            val originGameUrl = mApp.value?.android?.url
            val downloadUrl = originGameUrl?.getDownloadUrl()
            if (downloadUrl != null) {
                apkEngine.updateSpeedLimit(downloadUrl, 1024L * 128)
            }
        } else {
            // Each tick that has not reached zero schedules the next tick in a new coroutine.
            launch {
                countDownSpeedRestSeconds()
            }
        }
    }

}
