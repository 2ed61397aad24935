/*
 * Checks under Robolectric that the notifier turns notification actions on a stored download into
 * an installer launch and reported events, and that cancelling drops the ad model. The test seeds
 * shared singletons (global context, download manager, model registry) before it creates the
 * notifier. It also clears the shared event list so that only its own calls are counted.
 */
package com.ss.android.downloadlib.notification

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.ss.android.downloadad.api.model.AdDownloadModel
import com.ss.android.downloadlib.addownload.GlobalContext
import com.ss.android.downloadlib.addownload.model.ModelManager
import com.ss.android.downloadlib.event.EventReporter
import com.ss.android.socialbase.downloader.downloader.DownloadManager
import com.ss.android.socialbase.downloader.model.DownloadInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DownloadNotifierTest {

  @Test
  fun notificationActionsAreHandledAndReported() {
    val context = RuntimeEnvironment.getApplication()
    GlobalContext.setContext(context)
    val info = DownloadInfo(11, "game.apk", context.getExternalFilesDir("dlapk")!!.path).apply {
      // The 50 of 200 bytes give the download_percent of 50 / 200 = 0.25 that is asserted for the
      // cancel event.
      status = 3; currentBytes = 50; totalBytes = 200; mimeType = "application/vnd.android.package-archive"
    }
    DownloadManager.getInstance(context).addDownloadInfo(info)
    // Ad 99 is tied to download 11, which is how its events carry ad_id 99 and tag embeded_ad;
    // nothing is stored for id 12.
    ModelManager.Holder.INSTANCE.addModel(AdDownloadModel().apply { adId = 99; downloadId = 11; eventTag = "embeded_ad" })
    val events = EventReporter.Holder.INSTANCE.events.apply { clear() }

    val notifier = DownloadNotifier(context)
    notifier.handleNotificationAction(11, 1) // opens the APK with the installer, through the app's file provider
    val open = shadowOf(context).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, open.action)
    assertEquals("content://${context.packageName}.dlapk/dlapk/game.apk", open.data.toString())
    notifier.handleNotificationAction(11, 7)
    notifier.handleNotificationAction(11, 3)
    notifier.handleNotificationAction(12, 7) // unknown download: ignored
    notifier.handleDownloadCancel(info)

    // Labels follow call order: action 7 gives the click, action 3 the install, and the cancel
    // gives the last; action 1 and id 12 add none.
    assertEquals(listOf("download_notification_click", "download_notification_install", "download_cancel"),
      events.map { it.getString("label") })
    assertEquals(99L, events[0].getLong("ad_id"))
    assertEquals(info.filePath, events[1].getJSONObject("extra").getString("file_path"))
    assertEquals(0.25, events[2].getJSONObject("extra").getDouble("download_percent"), 1e-9)
    assertEquals("embeded_ad", events[2].getString("tag"))
    shadowOf(Looper.getMainLooper()).idle() // the posted cancel task forgets the ad
    assertNull(ModelManager.Holder.INSTANCE.getModelById(99))
  }
}
