package com.simple.dl.module.home.news

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.baidu.mobads.sdk.api.AppActivity
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.simple.dl.module.home.HomeActivity
import com.simple.dl.module.home.job.JobStore
import com.simple.dl.module.home.job.JobType
import com.teigan.brett.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.MainApiServer
import java.nio.file.Paths

/** Issue 10: the news tab's channels, and a news page read counting toward the news task. */
@RunWith(RobolectricTestRunner::class)
class NewsTabFragmentTest {

    companion object {
        private val server = MainApiServer(Paths.get("stubs/server"), 0)

        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() {
            System.setProperty("api.domain", server.url())
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    @Test
    fun channelsShowAndSwitchAndAReadCounts() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("xxx-single", Context.MODE_PRIVATE).edit().putBoolean("sp_agree_protocol", true).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        idle()
        home.switchTab(0)
        idle()
        val news = home.supportFragmentManager.fragments.filterIsInstance<NewsTabFragment>().single()
        val tabs = news.requireView().findViewById<QMUITabSegment>(R.id.tab)!!
        val pager = news.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(30, tabs.tabCount)
        assertEquals("视频", tabs.getTab(3).text.toString())

        tabs.selectTab(3)
        idle()
        assertEquals(3, pager.currentItem)
        val page = news.childFragmentManager.fragments.filterIsInstance<NewsUseTemplateFragment>().single { it.isResumed }
        assertEquals(1057, page.requireArguments().getInt(NewsUseTemplateFragment.INTENT_KEY_NEWS_CHANNEL_ID))

        // A news detail page opened by the content unit counts once when it closes, however often.
        val before = JobStore.store!![JobType.news]!!.completedJobCount
        val detail = Intent(app, AppActivity::class.java).putExtra("EXTRA_DATA", "cpu_h5 news ${System.nanoTime()}")
        repeat(2) { Robolectric.buildActivity(AppActivity::class.java, detail).setup().destroy() }
        assertEquals(before + 1, JobStore.store!![JobType.news]!!.completedJobCount)
    }
}
