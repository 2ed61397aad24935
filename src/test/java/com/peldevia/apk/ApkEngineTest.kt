/*
 * Drives the app's own ApkEngine, taken from Koin, against a loopback MockWebServer and reads its
 * progress from what it posts on EventBus. waitFor pumps the Robolectric main looper while
 * download threads run, so main-thread work such as broadcasts gets delivered. Posted records
 * every posted event so a test can read the latest ApkExtendInfo for a URL. forgetAppDirs runs
 * before the class and after each test, because every test gets new app folders. Teardown
 * unregisters both subscribers, shuts the server and stops Koin before the next test's application
 * is made.
 */
package com.peldevia.apk

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import com.peldevia.utils.PathUtils
import com.simple.dl.GlobalActivityLifeCycle
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** Runs the main looper while downloads work on their own threads, until [done] or [seconds] of wall time. */
fun waitFor(seconds: Long = 10, done: () -> Boolean): Boolean {
    // The deadline uses real nanoTime rather than Robolectric's paused clock, since downloads run
    // on real threads; the default 10 seconds is 10e9 ns.
    val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
    while (System.nanoTime() < end) {
        // Runs the main-looper tasks due within the next 50 ms of looper time, which is how
        // results handed to the main thread reach the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The check follows the idle, so a condition met by a main task that just ran is seen at
        // once.
        if (done()) return true
        // A short real sleep gives worker threads time between polls.
        Thread.sleep(20)
    }
    // Returning false lets the caller's assertTrue fail instead of the test hanging.
    return false
}

/**
 * Robolectric gives each test new app folders, while the app's process-wide caches of them (PathUtils, FileProvider's
 * roots) would keep the last test's: forget them before an app is made.
 */
fun forgetAppDirs() {
    PathUtils.PKSD_FILE = null
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/** Collects what is posted on EventBus while registered. */
class Posted {
    /**
     * Copy-on-write, because EventBus may call on() from a download thread while the test thread
     * reads the list.
     */
    val all = CopyOnWriteArrayList<Any>()
    /**
     * Filtered again on every read, so it covers all events posted so far.
     */
    val infos get() = all.filterIsInstance<ApkExtendInfo>()
    /**
     * Subscribing to Any receives every event type, not only ApkExtendInfo.
     */
    @Subscribe fun on(event: Any) { all += event }
    /**
     * Null until some info for that URL has been posted.
     */
    fun last(url: String) = infos.lastOrNull { it.id.url == url }
}

/** ApkEngine's jobs, with the app's own engine (made by MyApplication through Koin) and files from a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApkEngineTest {
    /**
     * Clears the folder caches once before the first test, in case an earlier class left them set.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun freshDirs() = forgetAppDirs()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read when JUnit makes the test instance, after Robolectric has created the application that
     * registered the engine.
     */
    private val engine = GlobalContext.get().get<ApkEngine>()
    /**
     * Port 0 picks a free port on loopback, so every URL points at this machine.
     */
    private val server = MockWebServer().apply { start(InetAddress.getLoopbackAddress(), 0) }
    private val posted = Posted()

    /**
     * Registering before each test lets posted see the first event that download() sends.
     */
    @Before
    fun register() = EventBus.getDefault().register(posted)

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(posted)
        // EventBus.getDefault() is shared across tests, so the application's lifecycle subscriber
        // is removed as well.
        EventBus.getDefault().unregister(GlobalContext.get().get<GlobalActivityLifeCycle>())
        server.shutdown()
        stopKoin()
        forgetAppDirs()
    }

    /**
     * Byte i holds i cut to a byte, so 4096 bytes repeat 0..255 sixteen times; only the length is
     * checked.
     */
    private fun apk(size: Int) = MockResponse().setBody(Buffer().write(ByteArray(size) { it.toByte() }))

    @Test
    fun downloadPostsProgressAndEndsAsDownloadedFileInDlapk() {
        // 4096 bytes sent as 1024-byte chunks every 400 ms take at least 1.2 s, leaving room for
        // several progress events.
        server.enqueue(apk(4096).throttleBody(1024, 400, TimeUnit.MILLISECONDS))
        val url = server.url("/files/game.apk").toString()
        engine.download(url)
        // The downloading state is already posted when download() returns, before any byte
        // arrives.
        assertEquals(ApkExtendInfo.ApkState.downloading, posted.last(url)!!.apkState)

        assertTrue(waitFor { posted.last(url)?.apkState == ApkExtendInfo.ApkState.downloaded })
        // Keeps only downloading-state progress with bytes received; each of these must carry the
        // full total of 4096 from the response.
        val progress = posted.infos.filter { it.downloadingState == ApkExtendInfo.DownloadingState.downloading }
            .mapNotNull { it.downloadProgress }.filter { it.downloaded > 0 }
        assertTrue("progress while bytes arrive: $progress", progress.isNotEmpty() && progress.all { it.total == 4096L })
        val file = File(engine.rootDir, "game.apk")
        // rootDir itself is named dlapk, the same folder the FileProvider URI in the install test
        // uses.
        assertEquals("dlapk", file.parentFile!!.name)
        assertEquals(4096L, file.length())
        // No partial file for the URL is left beside the complete one.
        assertFalse(File(engine.getApkPath(url, complete = false)).exists())
        assertEquals(ApkExtendInfo.ApkState.downloaded, engine.obtainApkInfo(url).apkState)
    }

    @Test
    fun speedLimitSlowsTheDownload() {
        // The 300 ms header delay keeps the body from arriving before the limit is set.
        server.enqueue(apk(3000).setHeadersDelay(300, TimeUnit.MILLISECONDS))
        val url = server.url("/files/slow.apk").toString()
        val start = System.nanoTime()
        engine.download(url)
        // Waiting until the server holds the request makes the limit apply to a running download
        // rather than to one that has not started.
        server.takeRequest(5, TimeUnit.SECONDS) // the limit comes while the request is on its way
        engine.updateSpeedLimit(url, 1000L)
        assertTrue(waitFor(15) { posted.last(url)?.apkState == ApkExtendInfo.ApkState.downloaded })
        val seconds = (System.nanoTime() - start) / 1e9
        // 3000 bytes at 1000 B/s need about 3 s; the 2.5 s bound leaves slack for timing and for
        // bytes read before the limit took effect.
        assertTrue("3000 bytes at 1000 B/s took $seconds s", seconds >= 2.5)
        assertEquals(3000L, File(engine.getApkPath(url)).length())
    }

    @Test
    fun obtainApkInfoKeepsOneInfoPerUrlOrPackage() {
        val first = engine.obtainApkInfo("http://127.0.0.1/a.apk", "com.example.a")
        // Same URL with no package name gives back the same info.
        assertSame(first, engine.obtainApkInfo("http://127.0.0.1/a.apk", null))
        // A different URL with a package name already known also gives back the same info.
        assertSame(first, engine.obtainApkInfo("http://127.0.0.1/mirror/a.apk", "com.example.a"))
        assertNotSame(first, engine.obtainApkInfo("http://127.0.0.1/b.apk", "com.example.b"))
        // A blank package name does not join two URLs, so c and d stay apart.
        assertNotSame(engine.obtainApkInfo("http://127.0.0.1/c.apk", " "), engine.obtainApkInfo("http://127.0.0.1/d.apk", " "))
    }

    @Test
    fun installApkOpensTheFileThroughTheFileProvider() {
        val url = "http://127.0.0.1/files/game.apk"
        // With no file on disk the engine shows a toast instead of starting an install.
        engine.installApk(app, url)
        assertEquals("安装包不存在", ShadowToast.getTextOfLatestToast())

        val file = File(engine.getApkPath(url)).apply { writeBytes(ByteArray(2048)) }
        // 2048 zero bytes with no package name are rejected, and the engine deletes the file.
        engine.installApk(app, url) // no package name and not an archive that parses
        assertEquals("安装包不合法", ShadowToast.getTextOfLatestToast())
        assertFalse(file.exists())

        file.writeBytes(ByteArray(2048))
        // Once the package name is known, the same zero-filled file is accepted.
        engine.obtainApkInfo(url).id.packageName = "com.example.game"
        engine.installApk(app, url)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The authority is the app id plus .dlapk, followed by the dlapk root and the file name.
        assertEquals("content://${app.packageName}.dlapk/dlapk/game.apk", intent.data.toString())
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The package is recorded as awaiting install.
        assertTrue("com.example.game" in engine.pendingInstallApk)
    }

    @Test
    fun packageAddedMarksInstalledAndClearsTheDownload() {
        server.enqueue(apk(2048))
        val url = server.url("/files/game.apk").toString()
        // Binding the package name first lets the package broadcasts below find this URL's info.
        engine.obtainApkInfo(url, "com.example.game")
        engine.download(url)
        assertTrue(waitFor { posted.last(url)?.apkState == ApkExtendInfo.ApkState.downloaded })
        val file = File(engine.getApkPath(url))
        assertTrue(file.exists())

        // Robolectric delivers the broadcast on the main looper, which waitFor idles.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")))
        // Install removes the downloaded file, and the info then reports install as its source.
        assertTrue(waitFor { !file.exists() && posted.last(url)?.infoSource == ApkExtendInfo.InfoSource.install })
        assertEquals(ApkExtendInfo.ApkState.installed, posted.last(url)!!.apkState)

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")))
        // Removing the package brings the state back to none.
        assertTrue(waitFor { posted.last(url)?.apkState == ApkExtendInfo.ApkState.none })
    }

    @Test
    fun downloadAgainAfterAnErrorStartsANewDownload() {
        // The first request gets a 500 and the second gets the file; the request count of 2 proves
        // that the retry reached the server.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(apk(2048))
        val url = server.url("/files/retry.apk").toString()
        engine.download(url)
        assertTrue(waitFor { posted.last(url)?.downloadingState == ApkExtendInfo.DownloadingState.error })

        engine.download(url) // what ApkClickHandler and XForceUpdateActivity do on an error
        assertTrue(waitFor { posted.last(url)?.apkState == ApkExtendInfo.ApkState.downloaded })
        assertEquals(2, server.requestCount)
    }
}
