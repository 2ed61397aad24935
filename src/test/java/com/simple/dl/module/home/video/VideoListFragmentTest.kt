package com.simple.dl.module.home.video

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.module.ScreenTestSupport
import com.simple.dl.module.ScreenTestSupport.await
import com.simple.dl.module.ScreenTestSupport.fragment
import com.simple.dl.module.ScreenTestSupport.idleUntil
import com.simple.dl.module.ScreenTestSupport.nextStarted
import com.simple.dl.module.ScreenTestSupport.openHome
import com.simple.dl.module.ScreenTestSupport.openNext
import com.simple.dl.module.ScreenTestSupport.swipeUp
import com.simple.dl.module.ScreenTestSupport.withText
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.home.video.chat.ChatFragment
import com.simple.dl.module.home.job.JobStore
import com.simple.dl.module.home.job.JobType
import com.peldevia.base.arch.fragment.FragmentContainActivity
import com.teigan.brett.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The video tab plays the video on screen, with ad slots between videos, pages on, and locks chat behind a video ad. */
@RunWith(RobolectricTestRunner::class)
class VideoListFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() = ScreenTestSupport.pointAppAtServer()
    }

    @After
    fun tearDown() {
        UserManager.mAdIsOpen = false
        stopKoin()
    }

    @Test
    fun playsTheVideoOnScreenPagesOnAndLocksChat() {
        UserManager.mAdIsOpen = true
        val videos = openHome(1).fragment<VideoListFragment>()
        val list = videos.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val manager = videos.mListVideoPlayManager!!
        fun playerAt(position: Int) = list.layoutManager!!.findViewByPosition(position)!!.findViewById<PlayerView>(R.id.exoPlayerView)!!

        // First page: nine videos with an ad slot after every third; the first one plays.
        await("first page") { videos.mViewModel.dataList.size == 12 && manager.mCurVideoInfo != null }
        assertEquals(listOf(3, 7, 11), videos.mViewModel.dataList.indices.filter { videos.mViewModel.dataList[it].uri.isNullOrEmpty() })
        assertSame(videos.mViewModel.dataList[0], manager.mCurVideoInfo)
        assertSame(manager.mVideoPlayer, playerAt(0).player)

        // A swipe moves to the next video, and the player goes with it.
        swipeUp(list)
        await("second video") { (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 1 }
        await("player switch") { manager.mCurVideoInfo === videos.mViewModel.dataList[1] }
        assertSame(manager.mVideoPlayer, playerAt(1).player)
        // Each new video seen counts toward the video task.
        assertTrue(JobStore.store!![JobType.video]!!.completedJobCount >= 1)

        // Near the end of the page the next one loads.
        list.scrollToPosition(9)
        await("second page") { videos.mViewModel.dataList.size == 24 }
        assertTrue(videos.mViewModel.dataList.drop(12).count { it.uri.isNullOrEmpty() } == 3)

        // Chat opens a chat screen whose send asks for a video ad first (action 8).
        list.scrollToPosition(0)
        idleUntil()
        list.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.chat)!!.performClick()
        val chat = openNext(FragmentContainActivity::class.java).fragment<ChatFragment>()
        idleUntil()
        withText(chat.requireView(), "发送")!!.performClick()
        await("unlock dialog") { chat.childFragmentManager.findFragmentByTag("CommonDialog") != null }
        val dialog = (chat.childFragmentManager.findFragmentByTag("CommonDialog") as androidx.fragment.app.DialogFragment).requireView()
        withText(dialog, "观看广告")!!.performClick()
        idleUntil()
        val ad = nextStarted()
        assertEquals(VideoAdActivity::class.java.name, ad.component!!.className)
        assertEquals(8, ad.extras!!.get("bundle_action"))
    }
}
