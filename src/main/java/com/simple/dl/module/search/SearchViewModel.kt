/*
 * Backs a search screen by keeping the query text, a ten-entry search history, visibility flags
 * and LiveData for results and index blocks. On creation it searches any "search_text" passed in
 * the bundle and loads the "search:index" blocks, ranking the games in each game list. search()
 * normalises the text, moves it to the front of the history, drives the view through the optional
 * Navigator, and posts the server response to lSearchResult. Hot-search events arrive through the
 * event bus and take the same path.
 */
package com.simple.dl.module.search

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.simple.dl.data.bean.block.BaseBlock
import com.simple.dl.data.bean.block.GameListBlock
import com.simple.dl.data.bean.search.Facet
import com.simple.dl.data.bean.search.HotSearchEvent
import com.simple.dl.data.bean.search.SearchResult
import com.simple.dl.data.net.MainApi
import com.simple.dl.module.home.job.getChannel
import com.peldevia.base.arch.BaseViewModel
import org.greenrobot.eventbus.Subscribe

class SearchViewModel(val bundle: Bundle?, val mainApi: MainApi, application: Application) : BaseViewModel(application) {

    @JvmField var mNavigator: Navigator? = null

    var mPreSearchTxt: String? = null

    @JvmField var lSearchResult: MutableLiveData<SearchResult> = MutableLiveData()

    @JvmField var oSearchTxt = ObservableField<String>()
    @JvmField var oSearchHistory = ObservableArrayList<String>()
    @JvmField var oAutoCompleteIsShow = ObservableBoolean(false)
    @JvmField var oIsSearching = ObservableBoolean(false)

    @JvmField var oResultIsShow = ObservableBoolean(false)

    var lSelectFacet = MutableLiveData<Facet>()

    /**
     * Holds the correction flag of the latest search, which is sent with its request.
     */
    var mOpenCorrect = true

    val lBlockList = MutableLiveData<List<BaseBlock<*>>>()

    init {

        // This runs in the constructor, so mNavigator is still null and every view callback inside
        // search() is skipped.
        val keyword = bundle?.getString("search_text")
        if (!TextUtils.isEmpty(keyword)) {
            search(keyword)
        }

        execute {
            mainApi.appBlock(
                MainApi.appBlockParams("search:index", 1)
            ).apply {
                // Number the hot games by their position, starting at 1
                for (block in this) {
                    if (block is GameListBlock) {
                        var rank = 1
                        for (info in block.content.app) {
                            info.rank = rank++
                        }
                    }
                }
            }
        }.onSuccess {
            lBlockList.value = it

        }
    }

    @Subscribe
    fun hotSearchEvent(hotSearchEvent: HotSearchEvent) {
        search(hotSearchEvent.searchTxt)
    }

    fun search(searchTxt: String?, isOpenCorrect: Boolean = true) {
        // Trims characters up to space from both ends and removes inner newlines; null input
        // returns early.
        val txt = searchTxt?.trim { it <= ' ' }?.replace("\n", "") ?: return
        if (txt == "") {
            return
        }

        mOpenCorrect = isOpenCorrect

        mNavigator?.hideKeyboard()

        oSearchTxt.set(txt)

        mNavigator?.moveCursorToEnd()

        // Example: history [a,b,c] and search "b" gives [a,c] with count 2, then [a,c,""], then
        // the shift gives [a,a,c], and finally [b,a,c].
        var count = oSearchHistory.size

        // Newest entry goes first; an existing entry moves to the front, and the oldest is dropped beyond 10
        if (oSearchHistory.contains(txt)) {
            mNavigator?.removeHistory(oSearchHistory.indexOf(txt))
            oSearchHistory.remove(txt)
            count--
        } else if (count > 9) {
            mNavigator?.removeHistory(9)
            oSearchHistory.removeAt(9)
            count--
        }
        oSearchHistory.add("")
        // Shifts entries one place right, from the end, so slot 0 is free for the new text.
        for (i in count downTo 1) {
            oSearchHistory[i] = oSearchHistory[i - 1]
        }
        mNavigator?.addHistory(txt)
        oSearchHistory[0] = txt

        mNavigator?.saveHistory(oSearchHistory)

        oAutoCompleteIsShow.set(false)
        oResultIsShow.set(true)

        mNavigator?.search(txt)

        oIsSearching.set(true)
        execute {
            // Always requests page 1 of type "all", passing the channel and the correction flag.
            mainApi.search(MainApi.SearchParams(txt, "all", 1, getChannel(mContext), mOpenCorrect))
        }.onSuccess { t ->
            lSearchResult.value = t
        }

    }

    /**
     * Suggestions the server offers for the typed text.
     */
    suspend fun autoCompleteQuery(txt: String): List<String> =
        mainApi.searchAutoComplete(MainApi.SearchAutoCompleteParams(txt))

    fun autoCompleteQuerySuccess(list: List<String>) {
        mNavigator?.refreshAutoCompleteList(list)
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Callbacks into the view, each invoked only when a Navigator has been assigned.
     */
    interface Navigator {

        fun removeAllHistory()

        fun hideKeyboard()

        fun moveCursorToEnd()

        fun removeHistory(index: Int)

        fun addHistory(txt: String)

        fun clearSearchHistory()

        fun saveHistory(searchHistory: MutableList<String>)

        fun search(txt: String)

        fun launcherFinish()

        fun refreshAutoCompleteList(it: List<String>)
    }

}
