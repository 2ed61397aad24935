/*
 * Keeps upload listeners and combines per-part byte counts into per-task progress on the main
 * thread. A sender posts a Message with what = 1 and a BodyProgress to mainHandle. The handler
 * records that part's written count in progressMix, sums all parts of the task and reports the sum
 * to each listener. The init block builds an OkHttp client with 200-second timeouts, logging and
 * the RetrofitClient's interceptors, plus a Moshi converter.
 */
package com.peldevia.net.upload

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.peldevia.net.RetrofitClient
import com.peldevia.net.convert.MoshiResponseBodyConverter
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class UploadClient(val retrofitClient: RetrofitClient, val context: Context) : BodyWriteCallback {

    companion object {
        val UPLOAD_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    interface UploadListener {
        fun onProgress(task: Task, total: Long, written: Long)
    }


    /**
     * One progress report: task must be non-null when posted; index names the part, and written is
     * that part's byte count so far.
     */
    data class BodyProgress(var task: Task? = null, var index: Int = 0, var total: Long = 0, var written: Long = 0) {
        override fun toString(): String {
            return "BodyProgress(task=$task, index=$index, total=$total, written=$written)"
        }
    }

    private val listeners = mutableListOf<UploadListener>()

    private val progressMix = ProgressMix()


    val mainHandle: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val bodyProgress = msg.obj as BodyProgress
                    // Task equality ignores taskType and part, so every part of one uri and
                    // fileType adds into the same map.
                    val map = progressMix.taskProgress.getOrPut(bodyProgress.task!!) {
                        mutableMapOf()
                    }
                    // This replaces the previous count for that index, so written must be
                    // cumulative per part; for example, part 0 at 300 and part 1 at 200 give 500.
                    map[bodyProgress.index] = bodyProgress.written
                    var written = 0L
                    map.values.forEach {
                        written += it
                    }
                    // Total is always passed as 0; listeners get only the summed written bytes.
                    listeners.map { l -> l.onProgress(bodyProgress.task!!, 0, written) }
                }
            }
        }
    }

    init {
        retrofitClient.let {
            it.let { net ->
                val builder = OkHttpClient.Builder()
                // 200 * 1000 ms is 200 seconds, the same for connect, read and write.
                builder.connectTimeout(200 * 1000.toLong(), TimeUnit.MILLISECONDS)
                builder.readTimeout(200 * 1000.toLong(), TimeUnit.MILLISECONDS)
                builder.writeTimeout(200 * 1000.toLong(), TimeUnit.MILLISECONDS)

                val logging = HttpLoggingInterceptor()
                builder.addInterceptor(logging)

                // By default this adds the header-signing CommonParamsInterceptor.
                net.addInterceptors(builder)
                val okHttpClient = builder.build()
                val converterFactory = MoshiResponseBodyConverter(net.moshi, net)
            }
        }
    }

}
