/*
 * Drives the search screen end to end in one test. It waits for the hot list, then types to get
 * server suggestions and picks one. It then searches a keyword with several facets, pages the
 * "all" results, clears the history and finally submits a blank keyword. Each facet's result list
 * lives in a SearchResultListFragment under the search fragment. page() finds it by its view
 * model's facet, and it is null until that tab's fragment exists. History is checked both on
 * screen and through UserManager's stored list.
 */
package com.simple.dl.module.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.data.bean.search.AppSearchResultDataItem
import com.simple.dl.module.ScreenTestSupport
import com.simple.dl.module.ScreenTestSupport.fragment
import com.simple.dl.module.ScreenTestSupport.await
import com.simple.dl.module.ScreenTestSupport.idleUntil
import com.simple.dl.module.ScreenTestSupport.openNext
import com.simple.dl.module.ScreenTestSupport.rowWithText
import com.simple.dl.module.ScreenTestSupport.texts
import com.simple.dl.module.ScreenTestSupport.withText
import com.simple.dl.module.search.result.SearchResultListFragment
import com.peldevia.base.arch.fragment.FragmentContainActivity
import com.teigan.brett.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Search with suggestions, a result tab per facet, paging, and the search history. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() = ScreenTestSupport.pointAppAtServer()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun suggestsSearchesPagesAndKeepsHistory() {
        val app = RuntimeEnvironment.getApplication()
        // start() opens the search fragment inside a FragmentContainActivity, which openNext then
        // picks up.
        SearchFragment.start(app)
        val search = openNext(FragmentContainActivity::class.java).fragment<SearchFragment>()
        val root = search.requireView()
        val edit = root.findViewById<EditText>(R.id.edit)!!
        val tabs = root.findViewById<TabLayout>(R.id.tabLayout)!!
        // Each tab's title is the first text found under its tab view.
        fun tabTitles() = (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.view).first() }

        // The hot list comes from the "search:index" blocks.
        await("hot list") { texts(root.findViewById(R.id.hotRecycleView)!!).contains("热搜榜") }

        // Typing shows the server's suggestions; picking one searches it.
        edit.setText("星")
        val suggestions = root.findViewById<RecyclerView>(R.id.autoComplete)!!
        await("suggestions") { texts(suggestions).contains("星际跑酷") }
        // rowWithText finds the suggestion row showing that text.
        rowWithText(suggestions, "星际跑酷").performClick()
        await("tabs of the picked suggestion") { tabs.tabCount == 2 }
        assertEquals(listOf("全部", "游戏"), tabTitles())

        // "应用" is in every memo: one tab per facet, each with its own apps.
        edit.setText("应用")
        // Simulates the keyboard's search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await("a tab per facet") { tabs.tabCount == 5 }
        assertEquals(listOf("全部", "游戏", "工具", "影音", "阅读"), tabTitles())
        fun page(facet: String) = search.childFragmentManager.fragments.filterIsInstance<SearchResultListFragment>()
            .firstOrNull { it.mViewModel.facet == facet }
        fun apps(facet: String) = page(facet)!!.mViewModel.dataList.filterIsInstance<AppSearchResultDataItem>().map { it.entity.title }
        // The safe calls keep polling while the "all" page or its list is still missing.
        await("all tab") { page("all")?.mViewModel?.dataList?.isNotEmpty() == true }
        // The pack app itself (星际跑酷) is left out of the results.
        assertEquals(listOf("方块消除", "开心农场", "极速赛车", "像素冒险", "水果忍者", "手机清理大师", "美颜相机", "极速输入法", "文件管家"), apps("all"))
        // Tab index 2 is "工具", whose page has the facet "tool".
        tabs.getTabAt(2)!!.view.performClick()
        await("tool tab") { page("tool")?.mViewModel?.dataList?.isNotEmpty() == true }
        assertEquals(listOf("手机清理大师", "美颜相机", "极速输入法", "文件管家", "手电筒", "计算器"), apps("tool"))

        // The "all" tab pages on: its second page brings the next ten apps.
        tabs.getTabAt(0)!!.view.performClick()
        idleUntil()
        // Flinging far down brings the end of the list into view, which makes the page ask for the
        // next page.
        page("all")!!.mRecyclerView.fling(0, 20000)
        // 9 apps on the first page plus 10 on the second gives 19.
        await("second page") { apps("all").size == 19 }
        // The set has 19 members too, so no app appears on both pages.
        assertEquals(19, apps("all").toSet().size)

        // History keeps both searches, newest first, on screen and in storage; clearing empties both.
        val history = root.findViewById<View>(R.id.historyLayout)!!
        // "应用" was searched after "星际跑酷", so it comes first.
        assertEquals(listOf("应用", "星际跑酷"), texts(history))
        assertEquals(setOf("应用", "星际跑酷"), UserManager.getSearchHistory(app).toSet())
        edit.setText("")
        idleUntil()
        withText(root, "清空")!!.performClick()
        // getLatestDialog returns the most recently shown dialog, here the clear confirmation.
        await("clear dialog") { ShadowDialog.getLatestDialog() != null }
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")!!.performClick()
        idleUntil()
        assertEquals(emptyList<String>(), texts(history))
        assertEquals(emptyList<String>(), UserManager.getSearchHistory(app))

        // A blank keyword searches nothing.
        edit.setText("   ")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil()
        // History was emptied above, so an empty list shows the blank keyword was not stored.
        assertEquals(emptyList<String>(), UserManager.getSearchHistory(app))
        // oIsSearching stays false, so no search started.
        assertTrue(!search.mViewModel.oIsSearching.get())
    }
}
