/*
 * Runs a request with cache-first delivery: any cached value goes to cacheCallback, then the
 * request always runs and its result replaces the cached one.
 */
package com.peldevia.base.arch.cache

import kotlinx.coroutines.coroutineScope
import timber.log.Timber
import java.lang.reflect.Type

/**
 * 请求缓存策略.
 */
sealed class RequestCacheStrategy {

    abstract suspend fun <T> execute(key: String, type: Type, cacheCallback: (suspend (T) -> Unit)?, request: suspend () -> T, netCallback: (suspend (T) -> Unit)?)

    /**
     * 请求数据，缓存数据.
     */
    object RequestCacheAndSaveCache : RequestCacheStrategy() {
        override suspend fun <T> execute(key: String, type: Type, cacheCallback: (suspend (T) -> Unit)?, request: suspend () -> T, netCallback: (suspend (T) -> Unit)?) {
            coroutineScope {
                var cache: T? = null
                // Exceptions from reading or delivering the cache, such as malformed JSON, are
                // only logged; if cacheCallback threw after a hit, cache stays non-null.
                try {
                    cache = RequestCacheManager.instance.get<T>(key, type)
                    if (cache != null) {
                        cacheCallback?.invoke(cache)
                    }
                } catch (e: Exception) {
                    Timber.d("executeFail, key: $key, type: $type, request: $request, cacheCallback: $cacheCallback, netCallback: $netCallback")
                }
                // An exception from request propagates and leaves the cache untouched.
                val result = request()
                RequestCacheManager.instance.put(key, result, type)
                // 没有缓存时才回调网络数据
                if (cache == null) {
                    netCallback?.invoke(result)
                }
            }
        }
    }
}
