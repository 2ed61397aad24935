package com.peldevia.apk

import kotlin.math.max
import kotlin.math.min
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Passes [body] on at no more than [limit] bytes per second (Long.MAX_VALUE or <= 0: no limit).
 * The limit follows the DownloadConfigEvent posted for [url], so ApkEngine.updateSpeedLimit takes
 * effect on a running download.
 */
class SpeedLimitResponseBody(private val url: String, @Volatile private var limit: Long, private val body: ResponseBody) : ResponseBody() {

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onDownloadConfigEvent(event: DownloadConfigEvent) {
        if (event.url == url) limit = event.config.speedLimit
    }

    override fun contentType() = body.contentType()

    override fun contentLength() = body.contentLength()

    private val source: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            private var windowLimit = 0L
            private var windowStart = 0L
            private var windowBytes = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val l = limit
                if (l <= 0 || l == Long.MAX_VALUE) return super.read(sink, byteCount)
                if (l != windowLimit) {
                    windowLimit = l
                    windowStart = System.nanoTime()
                    windowBytes = 0
                }
                // Chunks of at most a tenth of a second's worth, then wait until they are due.
                val read = super.read(sink, min(byteCount, max(l / 10, 1)))
                if (read > 0) {
                    windowBytes += read
                    val waitMs = windowBytes * 1000 / l - (System.nanoTime() - windowStart) / 1_000_000
                    if (waitMs > 0) Thread.sleep(waitMs)
                }
                return read
            }

            override fun close() {
                EventBus.getDefault().unregister(this@SpeedLimitResponseBody)
                super.close()
            }
        }.buffer()
    }

    override fun source(): BufferedSource = source
}
