/*
 * OkHttp interceptor that, unless the request has a none_authorization header, signs it. It copies
 * the shared parameter map, adds a timestamp in seconds, serializes the map to JSON and sets the
 * hex form as the Authorization header, along with a JSON Content-Type. Requests that carry that
 * header pass through unchanged.
 */
package com.peldevia.net.interceptor

import com.squareup.moshi.Moshi
import com.peldevia.base.util.bytes2Hex
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class CommonParamsInterceptor(private val mNetParas: Map<String, Any>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        request.body
        val builder = request.newBuilder()

        if (request.header("none_authorization") == null) {

            // The map is copied per request, so the timestamp never lands in the shared map.
            val paramMap = HashMap<String, Any>(mNetParas)
            // Integer division drops the milliseconds; for example, 12345678 ms becomes 12345.
            paramMap["timestamp"] = System.currentTimeMillis() / 1000

            paramMap.entries.forEach {
                Timber.d("${it.key}: ${it.value}")
            }

            try {

                // Parameters are serialized to JSON and hex-encoded into the Authorization header
                val paramString = Moshi.Builder().build().adapter<Map<*, *>>(Map::class.java).toJson(paramMap)
                val authorization = bytes2Hex(paramString.toByteArray())


                // addHeader appends, so an Authorization header already on the request is kept
                // next to this one.
                builder.addHeader("Authorization", authorization)
                //让body以json形式传输
                builder.addHeader("Content-Type", "application/json; charset=utf-8")

                request = builder.build()
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures are rethrown as IOException, the only checked type intercept declares,
                // so OkHttp reports them as call failures.
                throw IOException("make header fail-->" + e.message)
            }

        }

        return chain.proceed(request)
    }

}
