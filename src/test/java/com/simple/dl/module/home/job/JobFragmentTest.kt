package com.simple.dl.module.home.job

import com.simple.dl.module.ScreenTestSupport
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.simple.dl.module.ScreenTestSupport.fragment
import com.simple.dl.module.ScreenTestSupport.idleUntil
import com.simple.dl.module.ScreenTestSupport.openHome
import com.simple.dl.utils.SpHelper
import com.teigan.brett.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The task tab shows JobStore's progress, pays out finished tasks and leads to the others. */
@RunWith(RobolectricTestRunner::class)
class JobFragmentTest {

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
    fun tasksShowProgressPayFinishedOnesAndLeadToTheirTab() {
        val home = openHome(3)
        val jobFragment = home.fragment<JobFragment>()
        val list = jobFragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        fun button(row: Int) = list.layoutManager!!.findViewByPosition(row)!!.findViewById<TextView>(R.id.bt_job)!!
        fun dialogButton(tag: String, id: Int) {
            (jobFragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(id)!!.performClick()
            idleUntil()
        }

        // Rows: download, video, news. Progress comes from JobStore: one video short of a reward reads 4 of 5.
        JobStore.getAndAdd(JobType.video, calculation(JobStore.store!![JobType.video]!!).remainTimes - 1, home)
        idleUntil { button(1).text == "看视频(4/5)" }
        assertEquals("看视频(4/5)", button(1).text.toString())

        // The fifth video finishes it; claiming pays 200 integral and starts the next round.
        JobStore.getAndAdd(JobType.video, 1, home)
        idleUntil { button(1).text == "领取" }
        assertEquals("领取", button(1).text.toString())
        SpHelper.addIntegral(home, 1000 - SpHelper.getIntegral(home))
        button(1).performClick()
        idleUntil()
        dialogButton("CommonDialog", R.id.gotoAd)
        assertEquals(1200, SpHelper.oIntegral.get())
        assertEquals("恭喜您获取200积分成功!", ShadowToast.getTextOfLatestToast())
        assertEquals("看视频(0/5)", button(1).text.toString())

        // An unfinished task pays nothing: its button explains the refresh times, then opens its tab.
        assertEquals(0, calculation(JobStore.store!![JobType.news]!!).remainingReceiverTimes)
        button(2).performClick()
        idleUntil()
        dialogButton("dialog", R.id.gotoSpeedDownload)
        assertEquals(1200, SpHelper.oIntegral.get())
        assertEquals(0, home.findViewById<TabHost>(R.id.tabhost)!!.currentTab)
    }
}
