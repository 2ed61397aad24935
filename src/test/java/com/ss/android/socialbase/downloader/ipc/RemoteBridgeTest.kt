/*
 * Checks that a download task survives a round trip through RemoteBridge's wrapTask and unwrapTask
 * with its info, listeners, callbacks and task handler still reaching the originals. Each listener
 * and callback appends a tagged string to one shared list, so the content and order of that list
 * show which calls arrived and when. Sub-listener calls land in the list at once, while
 * main-listener calls appear only after the main looper is idled.
 */
package com.ss.android.socialbase.downloader.ipc

import android.app.Application
import android.os.Looper
import com.ss.android.socialbase.downloader.callback.DownloadListener
import com.ss.android.socialbase.downloader.callback.ProgressListener
import com.ss.android.socialbase.downloader.callback.ResultCallback
import com.ss.android.socialbase.downloader.callback.SimpleCallback
import com.ss.android.socialbase.downloader.callback.TaskHandler
import com.ss.android.socialbase.downloader.constants.ListenerType
import com.ss.android.socialbase.downloader.exception.DownloadException
import com.ss.android.socialbase.downloader.model.DownloadInfo
import com.ss.android.socialbase.downloader.model.DownloadTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RemoteBridgeTest {

  /**
   * Records each callback as name.event:id, for instance main.progress:7, so one list tells the
   * listener kind, the event and the task apart.
   */
  class Recorder(private val events: MutableList<String>, private val name: String) : DownloadListener {
    private fun add(event: String, task: DownloadInfo) { events += "$name.$event:${task.id}" }
    override fun onPrepare(task: DownloadInfo) = add("prepare", task)
    override fun onStart(task: DownloadInfo) = add("start", task)
    override fun onProgress(task: DownloadInfo) = add("progress", task)
    override fun onPause(task: DownloadInfo) = add("pause", task)
    override fun onSuccess(task: DownloadInfo) = add("success", task)
    override fun onCancel(task: DownloadInfo) = add("cancel", task)
    override fun onFirstStart(task: DownloadInfo) = add("firstStart", task)
    override fun onFirstSuccess(task: DownloadInfo) = add("firstSuccess", task)
    override fun onFailure(task: DownloadInfo, e: DownloadException) = add("failure", task)
    override fun onRetry(task: DownloadInfo, e: DownloadException) = add("retry", task)
    override fun onRetryDelay(task: DownloadInfo, e: DownloadException) = add("retryDelay", task)
  }

  @Test
  fun taskRoundTripsWithListenersAndCallbacks() {
    val events = mutableListOf<String>()
    val info = DownloadInfo(7, "app.apk", "/sdcard/dl")
    // One main listener under key 1 and one sub listener under key 2; the copy is then expected to
    // hold one main listener and a sub listener at index 0.
    val task = DownloadTask(info).addMainListener(1, Recorder(events, "main")).addSubListener(2, Recorder(events, "sub"))
    // Runs done before returning true, so the SimpleCallback handed to the copy's onProgress is
    // run by this original and sets calledBack.
    task.progressListener = ProgressListener { id, progress, done -> events += "progress:$id/$progress"; done.onCallback(); true }
    task.resultCallback = object : ResultCallback {
      override fun onResult(what: Int, task: DownloadInfo, url: String, name: String) { events += "result:$what:$url" }
      // Returns the negation of its argument, so check(false) on the copy gives true only when the
      // call reaches this object.
      override fun check(isReqH: Boolean) = !isReqH
      override fun getName() = "checker"
    }
    task.addTaskHandler(object : TaskHandler {
      override fun handleTask(task: DownloadInfo) { events += "handled:${task.id}" }
      override fun isTaskValid(task: DownloadInfo) = task.id == 7
    })

    val copy = RemoteBridge.unwrapTask(RemoteBridge.wrapTask(task))!!
    // assertSame: the unwrapped task must hold the very same DownloadInfo instance, not an equal
    // one.
    assertSame(info, copy.downloadInfo)
    assertEquals(1, copy.getListenerCount(ListenerType.MAIN))
    copy.getListener(ListenerType.SUB, 0).onSuccess(info) // sub listeners run on the calling thread
    copy.typedListeners[ListenerType.MAIN]!!.onProgress(info) // the others are posted to the main looper
    assertEquals(listOf("sub.success:7"), events)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf("sub.success:7", "main.progress:7"), events)

    var calledBack = false
    assertTrue(copy.progressListener.onProgress(7, 50, SimpleCallback { calledBack = true }))
    assertTrue(calledBack)
    copy.resultCallback.onResult(2, info, "http://127.0.0.1/app.apk", "app")
    assertEquals("checker", copy.resultCallback.name)
    assertTrue(copy.resultCallback.check(false))
    copy.getTaskHandler(0).handleTask(info)
    assertTrue(copy.getTaskHandler(0).isTaskValid(info))
    // drop(2) skips the two listener entries checked above, leaving the progress, result and
    // task-handler calls in the order they were made.
    assertEquals(listOf("progress:7/50", "result:2:http://127.0.0.1/app.apk", "handled:7"), events.drop(2))
  }
}
