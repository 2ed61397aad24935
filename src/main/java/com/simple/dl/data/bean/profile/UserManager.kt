/*
 * Process-wide singleton that holds user and search state in memory. search matches the shared
 * appSearchPool by title substring and wraps the hits in a SearchResult with a single app facet.
 * Search history is stored in and read back from a string set in the SYS shared preferences.
 * clearAllLocalUserData only removes the session and user headers from NetConfig.
 */
package com.simple.dl.data.bean.profile

import android.content.Context
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.UserInfo
import com.simple.dl.data.bean.search.AppSearchResultDataItem
import com.simple.dl.data.bean.search.Facet
import com.simple.dl.data.bean.search.SearchQuery
import com.simple.dl.data.bean.search.SearchResult
import com.simple.dl.module.home.job.spPut
import com.peldevia.net.NetConfig
import timber.log.Timber

object UserManager {
    var mAdIsOpen: Boolean = false
    /**
     * search only finds entries added here, and entries that are equal as MarketInfo collapse into
     * one.
     */
    val appSearchPool = mutableSetOf<MarketInfo>()

    const val SP_SEARCH_HISTORY = "sp_search_history"
    const val WATCH_VIDEO_COIN = 100

    /**
     * 清空本地登录信息
     */
    fun clearAllLocalUserData() {
        Timber.d("awaccount: box net loginOut")

        NetConfig.HEADERS.remove("session")
        NetConfig.HEADERS.remove("user")
    }

    /**
     * Builds a new UserInfo(0) on each call.
     */
    fun getUserInfo(context: Context): UserInfo = UserInfo(0)

    public fun search(txt: String): SearchResult {
        val l = mutableListOf<AppSearchResultDataItem>()
        for (marketInfo in appSearchPool) {
            // Case-sensitive substring match. A null title counts as empty, and an empty txt
            // matches every entry.
            if (marketInfo.title.orEmpty().contains(txt)) {
                l.add(
                    AppSearchResultDataItem(
                        marketInfo,
                    )
                )
            }
        }
        // Only the facet and the item list carry data. The facet count equals l.size, for example
        // 3 for three matches.
        return SearchResult(
            emptyList(),
            emptyList(),
            emptyList(),
            listOf(Facet("app", l.size, "应用")),
            l,
            0.0,
            SearchQuery("", "", false, 0, "")
        )
    }

    /**
     * 获得搜索历史
     */
    public fun getSearchHistory(context: Context): List<String> {
        val stringSet =
            context.getSharedPreferences("SYS", Context.MODE_PRIVATE).getStringSet(SP_SEARCH_HISTORY, null)

        // A missing key gives an empty list, and the order is whatever the stored set iterates in.
        return stringSet?.toList() ?: emptyList()
    }

    public fun setSearchHistory(context: Context, oSearchHistory: List<String>) {
        // toSet drops duplicate entries before saving.
        context.spPut(
            UserManager.SP_SEARCH_HISTORY,
            oSearchHistory.toSet()
        )
    }
}
