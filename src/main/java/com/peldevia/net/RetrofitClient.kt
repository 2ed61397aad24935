/*
 * Delivers each CommonResponse to an optional NetworkEvent listener on the main thread and sets up
 * the shared OkHttp interceptors. handleCommonNetEvent can be called from any thread. It posts the
 * response as a Message, and the Handler callback casts obj back before calling the listener on
 * the main looper. A status of 0, and no other value, counts as success.
 */
package com.peldevia.net

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.squareup.moshi.Moshi
import com.peldevia.net.interceptor.CommonParamsInterceptor
import okhttp3.OkHttpClient

open class RetrofitClient(val moshi: Moshi, val domain: String = NetConfig.domain) : CommonNetworkEvent {

    var networkEvent: NetworkEvent? = null

    // Delivers responses to the listener on the main thread
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { it ->
        this@RetrofitClient.networkEvent?.onNetEvent(
            it.obj as CommonResponse
        )
        // Returning false lets Handler go on to its own handleMessage, which does nothing here.
        return@Callback false
    })

    interface NetworkEvent {
        fun onNetEvent(commonResponse: CommonResponse)
    }

    /**
     * Subclasses may override this to add more interceptors; UploadClient calls it on its own
     * builder.
     */
    open fun addInterceptors(builder: OkHttpClient.Builder) {
        builder.addInterceptor(CommonParamsInterceptor(NetConfig.HEADERS))
    }

    override fun handleCommonNetEvent(commonResponse: CommonResponse) {
        handler.obtainMessage().apply { obj = commonResponse }.sendToTarget()
    }

    override fun isSuccess(status: Int): Boolean {
        return status == 0
    }
}
