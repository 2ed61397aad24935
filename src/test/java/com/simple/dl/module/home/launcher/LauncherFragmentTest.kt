package com.simple.dl.module.home.launcher

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.simple.dl.data.adapter.getDownloadUrl
import com.simple.dl.module.home.HomeActivity
import com.simple.dl.utils.SpHelper
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.teigan.brett.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.MainApiServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/** Issue 6: the launcher tab shows the pack app and the recommended apps page by page, and downloads for coins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class LauncherFragmentTest {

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

    /** Runs the main looper while the app's requests finish, until [done]. */
    private fun idleUntil(done: () -> Boolean = { false }) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun openLauncher(): LauncherFragment {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("xxx-single", Context.MODE_PRIVATE).edit().putBoolean("sp_agree_protocol", true).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        idleUntil { home.supportFragmentManager.fragments.any { it is LauncherFragment && it.mViewModel.dataList.size > 1 } }
        return home.supportFragmentManager.fragments.filterIsInstance<LauncherFragment>().single()
    }

    private fun shownIds(launcher: LauncherFragment) = launcher.mAdapter.currentList.flatMap { row -> row.list.map { it.id } }

    @Test
    fun showsThePackAppAndPagesThroughTheRecommendations() {
        val launcher = openLauncher()
        val list = launcher.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { list.childCount > 1 }

        // Row 0 is the pack app (id 1, charged 20 coins); the first page of the rest follows it.
        assertEquals(listOf(1L) + (2L..11L), shownIds(launcher))
        assertEquals(20, launcher.mViewModel.mPackApp.downloadCoin)
        val onScreen = texts(list)
        assertTrue(onScreen.toString(), onScreen.containsAll(listOf("星际跑酷", "方块消除", "水果忍者")))

        // Scrolling to the end asks for the next page.
        list.smoothScrollToPosition(launcher.mAdapter.itemCount - 1)
        idleUntil { shownIds(launcher).size > 11 }
        assertEquals(listOf(1L) + (2L..21L), shownIds(launcher))
    }

    @Test
    fun downloadsThePackAppForItsCoinsAndRefusesWhenCoinsAreShort() {
        val launcher = openLauncher()
        val app = RuntimeEnvironment.getApplication()
        val list = launcher.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { list.childCount > 1 }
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

        // With 50 coins, confirming the dialog takes 20 and downloads the apk to the end.
        SpHelper.addAmount(app, 50)
        packButton().performClick()
        idleUntil { dialog() != null }
        dialog()!!.requireView().findViewById<View>(R.id.gotoSpeedDownload)!!.performClick()
        idleUntil { engine.obtainApkInfo(url).apkState == ApkExtendInfo.ApkState.downloaded }
        assertEquals(30, SpHelper.oCoin.get())
        assertEquals(ApkExtendInfo.ApkState.downloaded, launcher.mViewModel.mPackApp.android!!.extendInfo.get()!!.apkState)
        val apk = File(engine.getApkPath(url, true))
        assertTrue(apk.exists())
        assertTrue(Files.readAllBytes(Paths.get("stubs/server/files/app.apk")).contentEquals(apk.readBytes()))
        assertFalse(File(engine.getApkPath(url, false)).exists())
    }
}
