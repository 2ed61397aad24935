/*
 * Tests two update paths. In the first, a real MainApi call gets a reply from the local server
 * that carries an update, and that reply ends in ApkDownloadService being started and then an
 * install intent being sent. In the second, a forced-update reply is fed straight into
 * GlobalActivityLifeCycle: it shows one dialog, and confirming it opens XForceUpdateActivity and
 * starts the download. The class runs its own MainApiServer and sets "api.domain" before any
 * application starts. tearDown undoes shared state in a fixed order: it detaches the lifecycle
 * from EventBus, releases the UPDATE task so the next test can prompt again, stops Koin and
 * forgets the app directories.
 */
package com.simple.dl

import android.app.Activity
import android.content.Intent
import android.view.View
import com.peldevia.apk.forgetAppDirs
import com.peldevia.apk.waitFor
import com.peldevia.net.CommonResponse
import com.peldevia.net.NetConfig
import com.peldevia.update.R
import com.peldevia.update.data.bean.UpdateBean
import com.peldevia.update.model.update.ApkDownloadService
import com.peldevia.update.model.update.XForceUpdateActivity
import com.simple.dl.data.net.MainApi
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowDialog
import server.MainApiServer
import java.nio.file.Paths
import kotlin.concurrent.thread

/** The server's update reply (status 410) prompts the update, and the downloaded update is installed. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UpdatePromptTest {
    companion object {
        /**
         * Port 0 leaves the port to the server, and url() then gives the address it actually
         * bound.
         */
        private val server = MainApiServer(Paths.get("stubs/server"), 0)

        @BeforeClass @JvmStatic
        fun pointAppAtServer() {
            System.setProperty("api.domain", server.url())
            forgetAppDirs()
        }
    }

    /**
     * These fields are set per test instance, and they need this test's application to have
     * started Koin already.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val koin = GlobalContext.get()
    private val lifeCycle = koin.get<GlobalActivityLifeCycle>()

    @After
    fun tearDown() {
        // The default EventBus is a process-wide instance, so the listener is detached here rather
        // than left to receive events in later tests.
        EventBus.getDefault().unregister(lifeCycle)
        // The forced test shows that a second update reply asks nothing while the first prompt is
        // pending; completing the UPDATE task here keeps that guard from carrying over into the
        // next test.
        KeepTaskUnique.getInstance().completeTask(NetConfig.ERROR_CODE.UPDATE)
        stopKoin()
        forgetAppDirs()
    }

    @Test
    fun serverUpdateReplyDownloadsAndInstallsTheUpdate() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        NetConfig.HEADERS["versionCode"] = 0 // older than data.json's update
        // The call runs on its own thread with runBlocking so the main looper stays free.
        // runCatching swallows the error the update reply raises, since only what the reply starts
        // is checked.
        thread { runCatching { runBlocking { koin.get<MainApi>().getCategoryList() } } }

        // waitFor polls until a service start is queued, or returns false so the message reports
        // the timeout.
        assertTrue("the not-forced update starts the download service", waitFor { shadowOf(app).peekNextStartedService() != null })
        val start = shadowOf(app).nextStartedService
        val bean = start.getParcelableExtra<UpdateBean>(ApkDownloadService.BUNDLE_UPDATE)!!
        assertEquals(false, bean.force)
        assertEquals("1.0.1", bean.appVersion.versionName)
        // Runs the service as the system would: it is created, then given the start intent with
        // flags 0 and start id 1.
        val service = Robolectric.buildService(ApkDownloadService::class.java, start).create().startCommand(0, 1)

        // The install is started from the activity, not the application, so the activity's shadow
        // is polled.
        assertTrue("the downloaded update is installed", waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The APK is handed to the installer through a content URI under the app's own
        // "<package>.dlapk" authority, not a file path.
        assertEquals("content://${app.packageName}.dlapk/dlapk/awupdate-update2.apk", install.data.toString())
        // Destroying the service ends its work before the next test.
        service.destroy()
    }

    @Test
    fun forcedUpdateAsksOnceThenOpensTheUpdateScreenAndStartsTheDownload() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The same shape as the server's update reply, with force set, so the reply never goes
        // through the network.
        val update = mapOf("force" to true, "uri" to "files/app.apk", "packageName" to "x", "md5" to "update2", "size" to 2048,
            "status" to 1, "appVersion" to mapOf("memo" to "修复问题", "versionCode" to 2, "versionName" to "1.0.1"))
        lifeCycle.onNetEvent(CommonResponse(update, NetConfig.ERROR_CODE.UPDATE.code, "update"))

        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        lifeCycle.onNetEvent(CommonResponse(update, NetConfig.ERROR_CODE.UPDATE.code, "update"))
        assertSame("a second reply while it is open asks nothing more", dialog, ShadowDialog.getLatestDialog())
        // Confirming the dialog starts two things from the activity: the update screen and the
        // download service.
        dialog.findViewById<View>(R.id.bt_submit)!!.performClick()
        val screen = shadowOf(activity).nextStartedActivity
        assertEquals(XForceUpdateActivity::class.java.name, screen.component!!.className)
        assertEquals(true, screen.getParcelableExtra<UpdateBean>("bundle_update")!!.force)
        val download = shadowOf(activity).nextStartedService
        assertEquals(3, download.getIntExtra(ApkDownloadService.BUNDLE_ACTION, 0))
        // The service gets the app's own package name, not the "x" in the reply.
        assertEquals(app.packageName, download.getParcelableExtra<UpdateBean>(ApkDownloadService.BUNDLE_UPDATE)!!.packageName)
    }
}
