package com.peldevia.base.coroutine

import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType.ERROR
import com.peldevia.base.arch.PageStateType.LOADING
import com.peldevia.base.arch.PageStateType.NORMAL
import com.peldevia.base.arch.cache.RequestCacheManager
import com.peldevia.base.arch.cache.RequestCacheStrategy
import com.peldevia.base.arch.cache.TypeHelper
import com.peldevia.net.CommonResponse
import com.peldevia.net.exception.ErrorKind
import com.peldevia.net.exception.RetrofitException
import com.simple.dl.module.ScreenTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

/** The view model's request helper, its page states and its cache strategy. */
@RunWith(RobolectricTestRunner::class)
class CoroutineTest {

    private val vm = BaseViewModel(RuntimeEnvironment.getApplication())
    private val states = mutableListOf<PageState>().also { states -> vm.mPageState.observeForever { states += it } }

    @After
    fun tearDown() {
        vm.onCleared()
        stopKoin()
    }

    /** Runs [block] through executeWithPageState to its end; returns what its error callback got. */
    private fun <T> run(block: suspend () -> T): Throwable? {
        states.clear()
        var failure: Throwable? = null
        var done = false
        vm.executeWithPageState { block() }.apply {
            error = Callback(null) { failure = it }
            finally = VoidCallback(null) { done = true }
        }
        idleUntil { done }
        return failure
    }

    @Test
    fun pageStateFollowsTheBlock() {
        var got: String? = null
        vm.executeWithPageState { "ok" }.onSuccess { got = it }
        idleUntil { states.size == 2 }
        assertEquals("ok", got)
        assertEquals(listOf(LOADING, NORMAL), states.map { it.pageStateType })

        // A throwing block ends in ERROR with a message for the screen, after the error callback.
        val failure = run<String> { throw IOException("offline") }
        assertTrue(failure is IOException)
        assertEquals(listOf(LOADING, ERROR), states.map { it.pageStateType })
        assertEquals("网络IO错误", states.last().showMsg)

        // A server error with the common code shows the server's message; any other server code
        // goes to the global handler and leaves the page NORMAL.
        run<String> { throw RetrofitException(ErrorKind.SERVER, CommonResponse(null, 1, "余额不足")) }
        assertEquals(ERROR, states.last().pageStateType)
        assertEquals("余额不足", states.last().showMsg)
        assertEquals(null, run<String> { throw RetrofitException(ErrorKind.SERVER, CommonResponse(null, 500, "busy")) })
        assertEquals(listOf(LOADING, NORMAL), states.map { it.pageStateType })
    }

    @Test
    fun cacheComesFirstThenTheNetworkValueIsStored() {
        val key = "CoroutineTest.cache"
        val type = object : TypeHelper<List<String>>() {}.type
        val delivered = mutableListOf<List<String>>()
        fun load(network: List<String>) {
            var done = false
            vm.execute { network }
                .onCache<List<String>>(RequestCacheStrategy.RequestCacheAndSaveCache, key)
                .onSuccess { delivered += it }
                .apply { finally = VoidCallback(null) { done = true } }
            idleUntil { done }
        }

        // Nothing cached: the network value is delivered and stored.
        load(listOf("first"))
        assertEquals(listOf(listOf("first")), delivered)
        // Cached: the cached value is delivered, the new network value only stored.
        load(listOf("second"))
        assertEquals(listOf(listOf("first"), listOf("first")), delivered)
        assertEquals(listOf("second"), RequestCacheManager.instance.get<List<String>>(key, type))
        // Also on disk, where a new manager (empty memory) finds it.
        assertEquals(listOf("second"), RequestCacheManager().get<List<String>>(key, type))
    }
}
