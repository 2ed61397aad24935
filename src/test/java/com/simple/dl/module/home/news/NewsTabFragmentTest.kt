/*
 * Opens the home screen on tab 0 and checks the news tab's channel strip and pager. It then
 * switches to one channel, reads that channel's id from the resumed page's arguments, and checks
 * that reading a news detail page moves the news job count in JobStore. The class runs in
 * Robolectric's native graphics mode, and the strip-width check relies on the laid-out view widths
 * it produces.
 */
package com.simple.dl.module.home.news

import com.simple.dl.module.ScreenTestSupport
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.baidu.mobads.sdk.api.AppActivity
import android.view.View
import android.view.ViewGroup
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabView
import com.simple.dl.module.ScreenTestSupport.fragment
import com.simple.dl.module.ScreenTestSupport.idleUntil
import com.simple.dl.module.ScreenTestSupport.openHome
import com.simple.dl.module.home.job.JobStore
import com.simple.dl.module.home.job.JobType
import com.teigan.brett.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The news tab's channels, and a news page read counting toward the news task. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsTabFragmentTest {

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
    fun channelsShowAndSwitchAndAReadCounts() {
        val home = openHome(0)
        val news = home.fragment<NewsTabFragment>()
        val tabs = news.requireView().findViewById<QMUITabSegment>(R.id.tab)!!
        val pager = news.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        // Expects 30 channels from the server.
        assertEquals(30, tabs.tabCount)
        assertEquals("视频", tabs.getTab(3).text.toString())
        // The strip scrolls: each channel keeps its label's width, together wider than the strip.
        fun tabViews(v: View): List<View> = if (v is QMUITabView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tabViews(g.getChildAt(it)) } } ?: emptyList()
        // tabViews walks the strip's view tree recursively, collecting every QMUITabView. If their
        // summed widths exceed the strip's own width, the tabs cannot all fit and must scroll.
        assertTrue(tabViews(tabs).sumOf { it.width } > tabs.width)

        tabs.selectTab(3)
        idleUntil()
        assertEquals(3, pager.currentItem)
        // Only the page on screen is resumed; single fails if none or more than one is.
        val page = news.childFragmentManager.fragments.filterIsInstance<NewsUseTemplateFragment>().single { it.isResumed }
        assertEquals(1057, page.requireArguments().getInt(NewsUseTemplateFragment.INTENT_KEY_NEWS_CHANNEL_ID))

        // A news page the content unit opens counts once when it closes, however often it is read.
        val before = JobStore.store!![JobType.news]!!.completedJobCount
        // System.nanoTime makes the extra unlike any other read in the process. Both builds below
        // use this same intent, so both reads carry the same extra.
        val detail = Intent(home, AppActivity::class.java).putExtra("EXTRA_DATA", "cpu_h5 news ${System.nanoTime()}")
        // Each pass creates, resumes and destroys the detail activity. The count still rises by
        // exactly one after two passes.
        repeat(2) { Robolectric.buildActivity(AppActivity::class.java, detail).setup().destroy() }
        assertEquals(before + 1, JobStore.store!![JobType.news]!!.completedJobCount)
    }
}
