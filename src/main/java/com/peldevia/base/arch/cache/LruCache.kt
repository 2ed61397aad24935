/*
 * Wraps a platform LruCache whose limit of 5,242,880 counts characters, not bytes, since sizeOf
 * returns each value's toString length.
 */
package com.peldevia.base.arch.cache

/**
 * Lru缓存.
 */
class LruCache {
    private var cacheSize = 5 * 1024 * 1024
    private var lruCache: android.util.LruCache<Any, Any> = object : android.util.LruCache<Any, Any>(cacheSize) {
        override fun sizeOf(key: Any?, value: Any?): Int = value.toString().length
    }

    fun getLruCache() = lruCache
}
