/*
 * Runs a suspending block as a coroutine as soon as it is constructed, and sends its outcome to
 * optional callbacks and a page-state LiveData. The init block launches on the given scope with
 * the Main dispatcher. There the start callback runs, the state becomes LOADING, and the block
 * runs on the supplied context (IO by default), optionally under a timeout. With a cache callback,
 * a RequestCacheStrategy receives the block and the cache and network dispatchers; otherwise the
 * result goes straight to the success callback. Failures are split between a global handler and
 * the error callback, and the finally callback runs on every exit.
 */
package com.peldevia.base.coroutine

import androidx.lifecycle.MutableLiveData
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType
import com.peldevia.base.arch.cache.RequestCacheStrategy
import com.peldevia.base.arch.cache.TypeHelper
import com.peldevia.net.NetConfig
import com.peldevia.net.exception.ErrorKind
import com.peldevia.net.exception.RetrofitException
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Callbacks are read from their fields only when the launched body reaches them. So onSuccess and
 * onCache chained on the new instance take effect if they are assigned before the body runs, since
 * launching with Dispatchers.Main dispatches the body instead of running it inside the
 * constructor.
 */
class Coroutine<T> constructor(
    scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    private val pageState: MutableLiveData<PageState>?,
    block: suspend CoroutineScope.() -> T
) {
    var start: VoidCallback? = null
    @PublishedApi internal var success: Callback<T>? = null
    @PublishedApi internal var cache: CacheCallback<T>? = null
    var error: Callback<Throwable>? = null
    var finally: VoidCallback? = null
    private var globalError: Callback<Throwable>? = null
    /**
     * A null or non-positive value means the block runs without a timeout.
     */
    private var timeMillis: Long? = null

    companion object {
        /**
         * A shared main-thread scope that callers can pass as scope; nothing here cancels it.
         */
        val DEFAULT = MainScope()
    }

    /**
     * For these callbacks, a null context runs the block in the launching coroutine's Main
     * context; otherwise the context is added on top of it through withContext.
     */
    inner class VoidCallback(val context: CoroutineContext?, val block: suspend CoroutineScope.() -> Unit)

    open inner class Callback<VALUE>(val context: CoroutineContext?, val block: suspend CoroutineScope.(VALUE) -> Unit)

    inner class CacheCallback<T>(
        val requestCacheStrategy: RequestCacheStrategy,
        val type: Type,
        val key: String,
        context: CoroutineContext?,
        block: suspend CoroutineScope.(T) -> Unit
    ) :
        Callback<T>(context, block)

    fun onSuccess(context: CoroutineContext? = null, block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = Callback(context, block)
        return this
    }

    /**
     * Runs the request through [strategy], cached under [key] as JSON of type [R]; cached data goes
     * to [block], by default the success callback.
     */
    inline fun <reified R> onCache(
        strategy: RequestCacheStrategy,
        key: String,
        context: CoroutineContext? = null,
        noinline block: suspend CoroutineScope.(T) -> Unit = { success?.block?.invoke(this, it) }
    ): Coroutine<T> {
        // R is reified, so the anonymous TypeHelper subclass is built with the concrete type
        // argument, and its type is stored with the key for the strategy.
        cache = CacheCallback(strategy, object : TypeHelper<R>() {}.type, key, context, block)
        return this
    }

    init {
        executeInternal(scope, context, block)
    }

    private fun executeInternal(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T) {
        (scope + Dispatchers.Main).launch {
            try {
                start?.let { callback ->
                    if (callback.context == null) {
                        callback.block.invoke(this)
                    } else {
                        withContext(this.coroutineContext + callback.context) { callback.block.invoke(this) }
                    }
                }
                // LOADING is set only after the start callback has finished, and assigning value
                // is done here on the main thread, as MutableLiveData requires.
                pageState?.value = PageState(PageStateType.LOADING)
                val runBlock: suspend () -> T = {
                    val timeoutMillis = timeMillis ?: 0L
                    withContext(scope.coroutineContext + context) {
                        if (timeoutMillis > 0) {
                            // Example: with timeMillis 3000 and a block needing 5000 ms,
                            // withTimeout throws a TimeoutCancellationException while this
                            // coroutine is still active, so the catch below treats it as an
                            // ordinary error.
                            withTimeout(timeoutMillis) { block() }
                        } else block()
                    }
                }
                // Both dispatchers switch to Main before invoking callbacks, so callbacks run on
                // Main whatever context the strategy calls them from.
                cache?.let { cacheCallback ->
                    val cacheDispatch: suspend (T) -> Unit = {
                        withContext(Dispatchers.Main) {
                            if (cacheCallback.context == null) {
                                cacheCallback.block.invoke(this, it)
                            } else {
                                withContext(this.coroutineContext + cacheCallback.context) { cacheCallback.block.invoke(this, it) }
                            }
                        }
                    }
                    // Network results go only to the success callback, and nothing happens here if
                    // success is unset.
                    val netDispatch: suspend (T) -> Unit = {
                        withContext(Dispatchers.Main) {
                            success?.let { successCallback ->
                                if (successCallback.context == null) {
                                    successCallback.block.invoke(this, it)
                                } else {
                                    withContext(this.coroutineContext + successCallback.context) { successCallback.block.invoke(this, it) }
                                }
                            }
                        }
                    }
                    cacheCallback.requestCacheStrategy.execute(cacheCallback.key, cacheCallback.type, cacheDispatch, runBlock, netDispatch)
                } ?: runBlock().let {
                    success?.let { callback ->
                        if (callback.context == null) {
                            callback.block.invoke(this, it)
                        } else {
                            withContext(this.coroutineContext + callback.context) { callback.block.invoke(this, it) }
                        }
                    }
                }
                // Reached only when the block and its callbacks finish without throwing.
                pageState?.value = PageState(PageStateType.NORMAL)
            } catch (e: Throwable) {
                // Rethrows only when this coroutine itself was cancelled, so cancellation
                // propagates with no error callback and no ERROR state. A cancellation raised
                // while still active, such as a timeout, falls through as an error.
                if (e is CancellationException && !isActive) throw e
                var invokeGlobalError = false
                // Server errors that do not carry the common error code go to the global handler
                if (e is RetrofitException && e.errorKind == ErrorKind.SERVER) {
                    val code = NetConfig.ERROR_CODE.COMMON.code
                    val globalErrorResponse = e.commonResponse
                    // Example: a SERVER error whose common response is absent, or whose status
                    // differs from the common error code, takes the global path; one whose status
                    // equals that code goes on to the error callback.
                    if (globalErrorResponse == null || code != globalErrorResponse.status) {
                        globalError?.let { callback ->
                            if (callback.context == null) {
                                callback.block.invoke(this, e)
                            } else {
                                withContext(this.coroutineContext + callback.context) { callback.block.invoke(this, e) }
                            }
                        }
                        invokeGlobalError = true
                    }
                }
                // Errors on the global path restore NORMAL instead of ERROR and skip the error
                // callback.
                if (invokeGlobalError) {
                    pageState?.value = PageState(PageStateType.NORMAL)
                } else {
                    error?.let { callback ->
                        if (callback.context == null) {
                            callback.block.invoke(this, e)
                        } else {
                            withContext(this.coroutineContext + callback.context) { callback.block.invoke(this, e) }
                        }
                    }
                    // The throwable is kept in the state so that observers can read it.
                    pageState?.value = PageState(PageStateType.ERROR, throwable = e)
                }
            } finally {
                finally?.let { callback ->
                    if (callback.context == null) {
                        // Runs after success, after handled errors and after rethrown cancellation
                        // alike.
                        callback.block.invoke(this)
                    } else {
                        withContext(this.coroutineContext + callback.context) { callback.block.invoke(this) }
                    }
                }
            }
        }
    }
}
