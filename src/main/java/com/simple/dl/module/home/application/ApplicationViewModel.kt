/*
 * Holds the state of a home tab that lists application categories. On creation it runs one
 * category load: it takes a list handed over through HomeViewModel.applicationTabCache, clearing
 * that field, or else calls mainApi. Loaded categories are appended to mCategoryList and signalled
 * through lCategoryListLoaded, with request caching keyed by this class's simple name. When
 * SECOND_APP_ENABLE is on, it lazily builds a MarketInfo for that app and passes it each APK event
 * received over the event bus, which isNeedEventBus switches on.
 */
package com.simple.dl.module.home.application

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager

import androidx.lifecycle.MutableLiveData

import com.simple.dl.BuildConfigClone.SECOND_APP_ENABLE
import com.simple.dl.BuildConfigClone.SECOND_APP_MEMO
import com.simple.dl.BuildConfigClone.SECOND_APP_NAME
import com.simple.dl.BuildConfigClone.SECOND_APP_PACKAGE_NAME
import com.simple.dl.BuildConfigClone.SECOND_APP_URL
import com.simple.dl.data.bean.AndroidInfo
import com.simple.dl.data.bean.CategoryInfo
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.event.TabDoubleClickEvent
import com.simple.dl.data.net.MainApi
import com.simple.dl.module.empty.EmptyActivity
import com.simple.dl.module.empty.EmptySecondActivity
import com.simple.dl.module.home.HomeViewModel
import com.simple.dl.module.home.job.updateExtendInfoIfSameUrl
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.cache.RequestCacheStrategy

import org.greenrobot.eventbus.Subscribe
import org.koin.java.KoinJavaComponent

class ApplicationViewModel(val mainApi: MainApi, application: Application) : BaseViewModel(application) {
    val lTabDoubleClick = MutableLiveData<Boolean>()
    @JvmField val lSelectTabCategoryList = MutableLiveData<List<CategoryInfo>>()
    val lCategoryListLoaded = MutableLiveData(false)

    /**
     * Built once, on first access; it stays null when SECOND_APP_ENABLE is false, so every reader
     * must handle null.
     */
    val market by lazy {
        var extendInfo: MarketInfo? = null
        if (SECOND_APP_ENABLE) {
            val apkInfo = KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value.obtainApkInfo(SECOND_APP_URL, SECOND_APP_PACKAGE_NAME, 0, null)
            val androidInfo = AndroidInfo(SECOND_APP_PACKAGE_NAME, 0, SECOND_APP_URL)
            // Because of the safe call, the APK info is stored only when AndroidInfo exposes a
            // non-null extendInfo holder.
            androidInfo.extendInfo?.set(apkInfo)
            extendInfo = MarketInfo(androidInfo, null, 0L, emptyList(), null, true, "sdk", null, null, SECOND_APP_MEMO, SECOND_APP_NAME, null, packageName = androidInfo.packageName , url = androidInfo.url, size = 0L)
        }
        extendInfo
    }

    val mCategoryList = ArrayList<CategoryInfo>()
    
    /**
     * The component state is read once, on first access; later changes to it are not reflected
     * unless a new value is posted.
     */
    val showSecondApp by lazy {
        MutableLiveData<Boolean> (
            if (SECOND_APP_ENABLE) {
                val classname = ComponentName(application, EmptyActivity::class.java.name)
                val secondClassname = ComponentName(application, EmptySecondActivity::class.java.name)
                // The second app counts as shown while its entry is in the default or enabled state
                val enableSecondApp = if (SECOND_APP_ENABLE) {
                    application.packageManager.getComponentEnabledSetting(secondClassname) == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT  ||
                            application.packageManager.getComponentEnabledSetting(secondClassname) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                } else false
                enableSecondApp
            } else false
        )
    }

    init {
        executeWithPageState {
            // The shared field is cleared before returning, so a handed-over list serves only one
            // load and later instances go to the API.
            val applicationTabCache = HomeViewModel.applicationTabCache
            if (applicationTabCache != null) {
                HomeViewModel.applicationTabCache = null
                return@executeWithPageState applicationTabCache
            } else {
                return@executeWithPageState mainApi.getCategoryList()
            }
        }.onSuccess {
            // A null result leaves mCategoryList unchanged and lCategoryListLoaded false.
            if (it != null) {
                mCategoryList.addAll(it)
                lCategoryListLoaded.value = true
            }
        }.onCache<List<CategoryInfo>>(RequestCacheStrategy.RequestCacheAndSaveCache, ApplicationViewModel::class.java.simpleName)
    }

    @Subscribe
    fun onApkEvent(extend: ApkExtendInfo) {
        if (SECOND_APP_ENABLE) {
            // Does nothing while market is null.
            market?.apply {
                updateExtendInfoIfSameUrl(extend)
            }
        }
    }

    override fun isNeedEventBus() = true

    @Subscribe
    fun tabDoubleClickEvent(tabEvent: TabDoubleClickEvent){
        when (tabEvent.tabPosition) {
            // Toggles rather than sets, so each double-click emits a changed value; from the
            // initial null the first event emits true. Other tab positions are ignored.
            0 -> lTabDoubleClick.value = !(lTabDoubleClick.value ?: false)
        }
    }
}
