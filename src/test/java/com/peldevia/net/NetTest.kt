/*
 * Builds a Retrofit service by hand on a loopback MockWebServer, using the app's
 * CommonParamsInterceptor and its Moshi converter. The converter gets a RetrofitClient for the
 * server URL, whose NetworkEvent hook collects the envelopes it reports. One test decodes the
 * Authorization header back into the JSON of the common params. The other checks that a status 0
 * envelope yields its result, while any other status throws a RetrofitException and reports the
 * envelope.
 */
package com.peldevia.net

import android.app.Application
import android.os.Looper
import com.peldevia.net.convert.MoshiConverterFactory
import com.peldevia.net.exception.ErrorKind
import com.peldevia.net.exception.RetrofitException
import com.peldevia.net.interceptor.CommonParamsInterceptor
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Headers
import java.net.InetAddress

/** The common Authorization header and the response envelope, against a local MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetTest {

    interface Api {
        @GET("list")
        fun list(): Call<List<String>>

        /**
         * This header marks the call so the interceptor sends it without Authorization.
         */
        @Headers("none_authorization: 1")
        @GET("open")
        fun open(): Call<List<String>>
    }

    private val server = MockWebServer()
    private val moshi = Moshi.Builder().build()
    /**
     * Filled from the converter's network event and read only after the main looper is idled.
     */
    private val events = mutableListOf<CommonResponse>()
    private lateinit var api: Api

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val client = RetrofitClient(moshi, server.url("/").toString())
        client.networkEvent = object : RetrofitClient.NetworkEvent {
            override fun onNetEvent(commonResponse: CommonResponse) {
                events += commonResponse
            }
        }
        // client.domain serves as the base URL, and the three false flags pass to the converter as
        // they stand.
        api = Retrofit.Builder().baseUrl(client.domain)
            .client(OkHttpClient.Builder().addInterceptor(CommonParamsInterceptor(mapOf("versionCode" to 7, "channel" to "c1"))).build())
            .addConverterFactory(MoshiConverterFactory(moshi, false, false, false, client))
            .build().create(Api::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Each queued reply answers one request, in order.
     */
    private fun reply(json: String) = server.enqueue(MockResponse().setBody(json))

    @Test
    fun authorizationIsHexOfTheHeadersWithATimestamp() {
        reply("""{"status":0,"msg":"","result":[]}""")
        // The second reply answers the open() call below.
        reply("""{"status":0,"msg":"","result":[]}""")
        val before = System.currentTimeMillis() / 1000
        api.list().execute()
        val after = System.currentTimeMillis() / 1000

        val sent = server.takeRequest()
        val hex = sent.getHeader("Authorization")!!
        // The header is hex pairs: each pair of digits turns back into one byte of JSON, for
        // example the pair 7b becomes the byte 0x7b.
        val json = String(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray())
        val params = moshi.adapter(Map::class.java).fromJson(json)!!
        // Moshi reads numbers into an untyped Map as Double, so 7 comes back as 7.0.
        assertEquals(7.0, params["versionCode"])
        assertEquals("c1", params["channel"])
        // The timestamp is in seconds and must fall between the clock readings taken just before
        // and just after the call.
        assertTrue((params["timestamp"] as Double).toLong() in before..after)
        assertEquals("application/json; charset=utf-8", sent.getHeader("Content-Type"))

        // A request marked none_authorization goes out as it is.
        api.open().execute()
        // The open() call's request is the next one the server took.
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun resultIsUnwrappedOnStatusZeroElseTheCommonEventIsRaised() {
        reply("""{"status":0,"msg":"","result":["a","b"]}""")
        // Status 0 unwraps result, so the body is the list itself.
        assertEquals(listOf("a", "b"), api.list().execute().body())

        reply("""{"status":403,"msg":"请登录","result":null}""")
        try {
            api.list().execute()
            fail("status 403 must throw")
        } catch (e: RetrofitException) {
            assertEquals(ErrorKind.SERVER, e.errorKind)
            assertEquals("请登录", e.commonResponse!!.msg)
        }
        // The event is checked only after idling the main looper, where its delivery runs.
        shadowOf(Looper.getMainLooper()).idle()
        // CommonResponse is compared by value: null result, status 403 and its message.
        assertEquals(listOf(CommonResponse(null, 403, "请登录")), events)
    }
}
