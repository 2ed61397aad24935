package com.simple.dl.module.home.launcher

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.simple.dl.data.adapter.getDownloadUrl
import com.simple.dl.module.ScreenTestSupport
import com.simple.dl.module.ScreenTestSupport.await
import com.simple.dl.module.ScreenTestSupport.fragment
import com.simple.dl.module.ScreenTestSupport.idleUntil
import com.simple.dl.module.ScreenTestSupport.openHome
import com.simple.dl.module.ScreenTestSupport.texts
import com.simple.dl.utils.SpHelper
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.DownloadConfigEvent
import com.peldevia.apk.ApkExtendInfo
import com.teigan.brett.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/** The launcher tab shows the pack app and the recommended apps page by page, and downloads for coins, with a speed-up. */
@RunWith(RobolectricTestRunner::class)
class LauncherFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() = ScreenTestSupport.pointAppAtServer()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun openLauncher(): LauncherFragment {
        val launcher = openHome(2).fragment<LauncherFragment>()
        idleUntil { launcher.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.childCount > 1 }
        return launcher
    }

    private fun shownIds(launcher: LauncherFragment) = launcher.mAdapter.currentList.flatMap { row -> row.list.map { it.id } }

    @Test
    fun showsThePackAppAndPagesThroughTheRecommendations() {
        val launcher = openLauncher()
        val list = launcher.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

        // Row 0 is the pack app (id 1, charged 20 coins); the first page of the others follows it.
        assertEquals(listOf(1L) + (2L..11L), shownIds(launcher))
        assertEquals(20, launcher.mViewModel.mPackApp.downloadCoin)
        val onScreen = texts(list)
        assertTrue(onScreen.toString(), onScreen.containsAll(listOf("星际跑酷", "免费下载")))

        // Flinging to the end asks for the next page.
        list.fling(0, 20000)
        idleUntil { shownIds(launcher).size > 11 }
        assertEquals(listOf(1L) + (2L..21L), shownIds(launcher))
    }

    @Test
    fun downloadsThePackAppForItsCoinsAndRefusesWhenCoinsAreShort() {
        val launcher = openLauncher()
        val app = RuntimeEnvironment.getApplication()
        val list = launcher.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        fun packButton() = list.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.btn)!!
        fun dialog() = launcher.childFragmentManager.findFragmentByTag("CommonDialog") as DialogFragment?
        val engine = KoinJavaComponent.get<ApkEngine>(ApkEngine::class.java)
        val url = launcher.mViewModel.mPackApp.android!!.url!!.getDownloadUrl()

        // No coins and no integral left: the download is refused.
        SpHelper.addAmount(app, -SpHelper.getAmount(app))
        SpHelper.addIntegral(app, -SpHelper.getIntegral(app))
        packButton().performClick()
        idleUntil { dialog() != null }
        assertTrue(texts(dialog()!!.requireView()).contains("金币不足"))
        dialog()!!.dismiss()
        idleUntil()
        assertEquals(ApkExtendInfo.ApkState.none, engine.obtainApkInfo(url).apkState)

        // With 50 coins, confirming takes the pack app's 20 and starts the download, held slow here from the
        // confirm handler's own limit on, before the file can arrive.
        SpHelper.addAmount(app, 50)
        packButton().performClick()
        idleUntil { dialog() != null }
        val holdSlow = HoldSlow(url)
        EventBus.getDefault().register(holdSlow)
        dialog()!!.requireView().findViewById<View>(R.id.gotoSpeedDownload)!!.performClick()
        EventBus.getDefault().unregister(holdSlow)
        fun label() = packButton().findViewById<TextView>(R.id.speed)!!.text.toString()
        assertTrue(label(), idleUntil { label().startsWith("立即加速(") })

        // Speeding it up takes 2 more coins, lifts the limit and shows the speed in MB/s; the rest downloads at full speed.
        packButton().performClick()
        idleUntil { launcher.childFragmentManager.findFragmentByTag("SpeedDialog") != null }
        (launcher.childFragmentManager.findFragmentByTag("SpeedDialog") as DialogFragment).requireView()
            .findViewById<View>(R.id.gotoSpeedDownload)!!.performClick()
        await("speeding") { Regex("正在极速下载\\(\\d+%\\)：\\+\\d+\\.\\dMB/S").matches(label()) }
        assertEquals(28, SpHelper.oCoin.get())
        assertTrue(engine.downloadConfigs[url]!!.speedLimit > 100)
        engine.updateSpeedLimit(url, Long.MAX_VALUE)
        idleUntil { launcher.mViewModel.mPackApp.android!!.extendInfo.get()!!.apkState == ApkExtendInfo.ApkState.downloaded }
        assertEquals(ApkExtendInfo.ApkState.downloaded, launcher.mViewModel.mPackApp.android!!.extendInfo.get()!!.apkState)
        assertEquals(ApkExtendInfo.ApkState.downloaded, engine.obtainApkInfo(url).apkState)
        val apk = File(engine.getApkPath(url, true))
        assertTrue(Files.readAllBytes(Paths.get("stubs/server/files/app.apk")).contentEquals(apk.readBytes()))
        assertFalse(File(engine.getApkPath(url, false)).exists())
    }

    /** While registered, turns each limit set on [url] into 100 bytes per second. */
    class HoldSlow(private val url: String) {
        @Subscribe
        fun onConfig(event: DownloadConfigEvent) {
            if (event.url == url) event.config.speedLimit = 100
        }
    }
}
