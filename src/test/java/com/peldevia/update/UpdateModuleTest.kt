/*
 * Exercises the update module's dialog, its forced-update screen and its download service under
 * Robolectric. All downloads go through the app's ApkEngine from a loopback MockWebServer. The
 * tests reuse helpers from the APK tests: forgetAppDirs runs before the class and after each test,
 * Posted collects EventBus events, and waitFor pumps the main looper while download threads run.
 * bean builds an UpdateBean pointing at the server's update.apk for this app's package. Where a
 * test downloads, it queues a failing response before the good one, so the retry path runs first.
 */
package com.peldevia.update

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.DownloadConfig
import com.peldevia.apk.Posted
import com.peldevia.apk.forgetAppDirs
import com.peldevia.apk.waitFor
import com.peldevia.update.data.bean.ApkBean
import com.peldevia.update.data.bean.UpdateBean
import com.peldevia.update.event.ManualUpdateDownloadedEvent
import com.peldevia.update.model.update.ApkDownloadService
import com.peldevia.update.model.update.UpdateDialog
import com.peldevia.update.model.update.XForceUpdateActivity
import com.simple.dl.GlobalActivityLifeCycle
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The update module's screens and service, downloading from a local server through the app's ApkEngine. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UpdateModuleTest {
    companion object {
        @BeforeClass @JvmStatic
        fun freshDirs() = forgetAppDirs()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val engine = GlobalContext.get().get<ApkEngine>()
    private val server = MockWebServer().apply { start(InetAddress.getLoopbackAddress(), 0) }
    private val posted = Posted()

    @Before
    fun register() = EventBus.getDefault().register(posted)

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(posted)
        EventBus.getDefault().unregister(GlobalContext.get().get<GlobalActivityLifeCycle>())
        server.shutdown()
        stopKoin()
        forgetAppDirs()
    }

    /**
     * Builds a forced or optional update to version 1.0.1, code 2; size defaults to 2048 to match
     * apk(2048).
     */
    private fun bean(force: Boolean, size: Long = 2048) = UpdateBean(force, server.url("/files/update.apk").toString(), app.packageName,
        ApkBean.AppVersion(memo = "修复问题，提升稳定性。", versionCode = 2, versionName = "1.0.1"), "md5", size, 1)

    /**
     * All bytes are zero; only the length matters here.
     */
    private fun apk(size: Int) = MockResponse().setBody(Buffer().write(ByteArray(size)))

    /**
     * The !! fails the test at once if the view is missing.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun updateDialogShowsTheMemoAndReportsTheButtons() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        val listener = object : UpdateDialog.DialogClickListener {
            override fun onCancel() { clicks += "cancel" }
            override fun onConfirm() { clicks += "confirm" }
        }
        // A forced dialog has no close icon, and confirming dismisses it.
        val forced = UpdateDialog(activity, bean(true), listener).apply { show() }
        assertEquals("修复问题，提升稳定性。", text(forced.window!!.decorView, R.id.tv_content))
        assertEquals(View.GONE, forced.findViewById<View>(R.id.iv_close)!!.visibility)
        forced.findViewById<View>(R.id.bt_submit)!!.performClick()
        assertFalse(forced.isShowing)

        // An optional dialog shows the close icon, which reports cancel and dismisses the dialog.
        val optional = UpdateDialog(activity, bean(false), listener).apply { show() }
        assertEquals(View.VISIBLE, optional.findViewById<View>(R.id.iv_close)!!.visibility)
        optional.findViewById<View>(R.id.iv_close)!!.performClick()
        assertFalse(optional.isShowing)
        // The listener calls are recorded in click order.
        assertEquals(listOf("confirm", "cancel"), clicks)
    }

    @Test
    fun forceUpdateScreenRetriesAfterAnErrorAndInstallsWhenDone() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(apk(2048))
        val bean = bean(true)
        // The bean goes in under bundle_update, the extra key this screen is started with.
        val activity = Robolectric.buildActivity(XForceUpdateActivity::class.java,
            Intent(app, XForceUpdateActivity::class.java).putExtra("bundle_update", bean)).setup().get()
        // Lets queued main-thread setup finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val button = activity.findViewById<TextView>(R.id.bt_submit)!!
        assertEquals("1.0.1", text(root, R.id.tv_version))
        assertEquals("修复问题，提升稳定性。", text(root, R.id.tv_memo))
        // Before any download, the progress reads 0% and the button is hidden.
        assertEquals("正在更新0%", text(root, R.id.tv_progress))
        assertEquals(View.GONE, button.visibility)

        // Started by hand with the file name the service uses, so the screen follows this URL; the
        // first request gets the 500.
        engine.download(bean.uri!!, DownloadConfig(downloadFileName = "awupdate-md5")) // as ApkDownloadService starts it
        assertTrue(waitFor { button.visibility == View.VISIBLE })
        // The error shows the retry label; clicking it downloads again, and the second queued
        // response serves the file.
        assertEquals("重试", button.text.toString())

        button.performClick()
        assertTrue(waitFor { text(root, R.id.tv_progress) == "下载已完成，点击安装" })
        assertEquals("安装", button.text.toString())
        // Two requests were made: the failed one and the retry.
        assertEquals(2, server.requestCount)

        // The install click opens the file through the FileProvider, named from downloadFileName
        // plus .apk.
        button.performClick()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("content://${app.packageName}.dlapk/dlapk/awupdate-md5.apk", install.data.toString())

        // Back does not finish the activity for a forced update.
        activity.onBackPressed()
        assertFalse("a forced update keeps its screen", activity.isFinishing)
    }

    @Test
    fun downloadServiceNotifiesProgressAndReportsAManualUpdate() {
        server.enqueue(MockResponse().setResponseCode(500))
        // Throttled, so progress notifications appear before the end: 4096 bytes in 1024-byte
        // chunks every 400 ms.
        server.enqueue(apk(4096).throttleBody(1024, 400, TimeUnit.MILLISECONDS))
        val bean = bean(false, 4096)
        // startCommand runs onStartCommand with flags 0 and start id 1 on the intent carrying the
        // bean and action 3.
        val service = Robolectric.buildService(ApkDownloadService::class.java, Intent(app, ApkDownloadService::class.java)
            .putExtra(ApkDownloadService.BUNDLE_UPDATE, bean).putExtra(ApkDownloadService.BUNDLE_ACTION, 3)).create().startCommand(0, 1)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull("the channel it posts on exists", manager.getNotificationChannel("channel_apk_download"))

        // A failed download posts the notification that its toast points at, and tapping it starts the download again.
        // A progress notification may come first; the failure replaces it.
        assertTrue(waitFor { shadowOf(manager).allNotifications.any { it.extras.getCharSequence("android.text").toString() == "更新下载失败，点击重试" } })
        // single() holds because the failure notification replaced any progress notification.
        val failed = shadowOf(manager).allNotifications.single()
        // Replays the notification's saved intent into the same service, as a tap would, with
        // start id 2.
        service.withIntent(shadowOf(failed.contentIntent).savedIntent).startCommand(0, 2)

        // A progress extra above 0 means bytes of the second, throttled response have arrived.
        assertTrue(waitFor { shadowOf(manager).allNotifications.any { it.extras.getInt("android.progress") > 0 } })
        val progress = shadowOf(manager).allNotifications.single()
        assertEquals("channel_apk_download", progress.channelId)
        assertEquals("应用更新", progress.extras.getString("android.title"))

        // The service posts a ManualUpdateDownloadedEvent once the file is complete; single() also
        // checks that it was posted only once.
        assertTrue(waitFor { posted.all.any { it is ManualUpdateDownloadedEvent } })
        val event = posted.all.filterIsInstance<ManualUpdateDownloadedEvent>().single()
        assertEquals(bean.uri, event.apkExtendInfo!!.id.url)
        val done = shadowOf(manager).allNotifications.single()
        assertEquals("更新已下载完成，点击开始安装", done.extras.getCharSequence("android.text").toString())
        // The done notification's intent carries BUNDLE_ACTION 2, unlike the 3 this test started
        // with.
        assertEquals(2, shadowOf(done.contentIntent).savedIntent.getIntExtra(ApkDownloadService.BUNDLE_ACTION, 0))
        // Destroys the service, ending its lifecycle before teardown stops Koin.
        service.destroy()
    }
}
