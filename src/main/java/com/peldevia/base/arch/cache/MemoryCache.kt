/*
 * Holds one LruCache, created with the object and returned on every call.
 */
package com.peldevia.base.arch.cache

class MemoryCache {

    private val cache: LruCache = LruCache()

    fun getCache(): LruCache {
        return cache
    }
}
