// Stand-in for Fetch2 (com.tonyodev.fetch2), not served by any registry here: only the members this project calls.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.Func
import okhttp3.Call
import okhttp3.Request as HttpRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

/**
 * Downloads through the configured OkHttpDownloader on a pool of downloadConcurrentLimit threads,
 * resuming a partial file with a Range request and retrying up to Request.autoRetryMaxAttempts
 * times. Listener callbacks and Func results run on the main thread. Records live in memory only.
 */
class Fetch private constructor(private val config: FetchConfiguration) {

    private class Job(val request: Request) {
        @Volatile var removed = false
        @Volatile var finished = false
        @Volatile var call: Call? = null
        @Volatile var downloaded = 0L
        @Volatile var total = -1L
        fun snapshot() = Download(request, downloaded, total)
    }

    private val main = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<AbstractFetchListener>()
    private val jobs = ConcurrentHashMap<Int, Job>()
    private val executor = Executors.newFixedThreadPool(config.concurrentLimit) { r ->
        Thread(r, "fetch-${config.namespace}").apply { isDaemon = true }
    }

    fun addListener(listener: AbstractFetchListener): Fetch = apply { listeners.add(listener) }

    /** Starts request unless a download with the same id is still running. */
    fun enqueue(request: Request): Fetch = apply {
        val old = jobs[request.id]
        if (old != null && !old.finished) return@apply
        val job = Job(request)
        jobs[request.id] = job
        val added = job.snapshot()
        notify(job) { onAdded(added); onQueued(added, false) }
        executor.execute { run(job) }
    }

    fun getDownloadsByTag(tag: String, func: Func<List<Download>>): Fetch = apply {
        val found = jobs.values.filter { it.request.tag == tag }.map { it.snapshot() }
        main.post { func.call(found) }
    }

    /** Forgets the download and stops it if running; its file stays on disk. */
    fun remove(id: Int): Fetch = apply {
        jobs.remove(id)?.let { it.removed = true; it.call?.cancel() }
    }

    private fun notify(job: Job, event: AbstractFetchListener.() -> Unit) {
        main.post { if (!job.removed) listeners.forEach { it.event() } }
    }

    private fun run(job: Job) {
        var attempt = 0
        while (!job.removed) {
            val (error, throwable) = try {
                if (transfer(job)) {
                    job.finished = true
                    val done = job.snapshot()
                    notify(job) { onCompleted(done) }
                    return
                }
                Error.REQUEST_NOT_SUCCESSFUL to null
            } catch (e: IOException) {
                Error.UNKNOWN_IO_ERROR to e
            } catch (e: RuntimeException) {
                Error.UNKNOWN to e
            }
            if (job.removed) return
            if (attempt++ < job.request.autoRetryMaxAttempts) {
                Thread.sleep(1000L)
                continue
            }
            job.finished = true
            val failed = job.snapshot()
            notify(job) { onError(failed, error, throwable) }
            return
        }
    }

    /** One HTTP attempt: true when the file is complete, false on an unsuccessful response. */
    private fun transfer(job: Job): Boolean {
        val file = File(job.request.file)
        file.parentFile?.mkdirs()
        val have = if (file.exists()) file.length() else 0L
        val builder = HttpRequest.Builder().url(job.request.url)
        if (have > 0L) builder.header("Range", "bytes=$have-")
        val call = config.downloader.client.newCall(builder.build())
        job.call = call
        if (job.removed) return false
        call.execute().use { response ->
            if (response.code == 416 && have > 0L) {
                // The partial is not a prefix the server can continue: start over.
                file.delete()
                return transfer(job)
            }
            if (!response.isSuccessful) return false
            val body = response.body ?: return false
            val append = response.code == 206
            val length = body.contentLength()
            job.downloaded = if (append) have else 0L
            job.total = if (length < 0L) -1L else job.downloaded + length
            var lastTime = System.currentTimeMillis()
            var lastBytes = job.downloaded
            FileOutputStream(file, append).use { out ->
                val input = body.byteStream()
                val buffer = ByteArray(8192)
                while (true) {
                    if (job.removed) throw IOException("removed")
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    job.downloaded += n
                    val now = System.currentTimeMillis()
                    if (now - lastTime >= config.progressInterval) {
                        val speed = (job.downloaded - lastBytes) * 1000L / maxOf(now - lastTime, 1L)
                        val eta = if (job.total > 0L && speed > 0L) (job.total - job.downloaded) * 1000L / speed else -1L
                        val progress = job.snapshot()
                        notify(job) { onProgress(progress, eta, speed) }
                        lastTime = now
                        lastBytes = job.downloaded
                    }
                }
            }
            if (job.total < 0L) job.total = job.downloaded
            return job.downloaded == job.total
        }
    }

    companion object {
        /**
         * This stub gives a new instance with its own threads and in-memory records on each call,
         * so two instances with one namespace do not see each other's downloads, unlike Fetch2,
         * where they share that namespace's database.
         */
        fun getInstance(fetchConfiguration: FetchConfiguration) = Fetch(fetchConfiguration)
    }
}
