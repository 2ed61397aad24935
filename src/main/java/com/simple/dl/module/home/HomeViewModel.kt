/*
 * Holds the home screen's selected tab index as LiveData, starting at 0. tabChangeEvent updates it
 * from TabChangeEvent posts. The companion fields are static caches shared by every instance, and
 * they outlive any single view model.
 */
package com.simple.dl.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.simple.dl.data.bean.CategoryInfo
import com.simple.dl.data.bean.block.BaseBlock
import com.simple.dl.data.net.MainApi
import com.simple.dl.event.TabChangeEvent
import com.peldevia.apk.ApkEngine
import com.peldevia.base.arch.BaseViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class HomeViewModel(
    mainApi: MainApi,
    application: Application,
    apkEngine: ApkEngine,
) : BaseViewModel(application) {

    companion object {

        /**
         * A null value means nothing is cached yet.
         */
        var blockListCache: List<BaseBlock<*>>? = null

        var applicationTabCache: MutableList<CategoryInfo>? = null
    }

    /**
     * 前台首页tab index选中位置
     */
    val lHomeTabIndex = MutableLiveData<Int>(0)

    init {
        launch(viewModelScope.coroutineContext) {
        }
    }

    /**
     * Setting value must happen on the main thread. With the default thread mode the handler runs
     * on the posting thread, so TabChangeEvent must be posted from the main thread.
     */
    @Subscribe
    fun tabChangeEvent(tabChangeEvent: TabChangeEvent) {
        lHomeTabIndex.value = tabChangeEvent.tabIndex
    }


    override fun isNeedEventBus(): Boolean {
        return true
    }


}
