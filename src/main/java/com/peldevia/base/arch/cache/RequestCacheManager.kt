/*
 * One shared instance serializes values to JSON with the Moshi from Koin and writes the same
 * string to both the memory cache and the disk cache. Reads try memory first, fall back to disk,
 * then parse the JSON with the given Type.
 */
package com.peldevia.base.arch.cache

import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent
import java.lang.reflect.Type

class RequestCacheManager {

    private val memoryCache: MemoryCache by lazy {
        // 内存缓存.
        MemoryCache()
    }

    private val diskCache: DiskCache by lazy {
        // 磁盘缓存.
        DiskCache()
    }

    companion object {
        val instance: RequestCacheManager by lazy { RequestCacheManager() }
    }

    /**
     * 添加到内存缓存和磁盘缓存.
     * @param key
     * @param value
     * @param type
     */
    fun <T> put(key: String, value: T?, type: Type) {
        // An empty key or a null value is skipped; memory stores under the raw key, while disk
        // hashes it.
        if (key != "" && value != null) {
            val json = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter<T>(type).toJson(value)
            memoryCache.getCache().getLruCache().put(key, json)
            diskCache.add(key, json)
        }
    }

    /**
     * 先读内存缓存，再读磁盘缓存.
     * @param key
     * @param type
     */
    fun <T> get(key: String, type: Type): T? {
        (memoryCache.getCache().getLruCache().get(key) ?: diskCache.get(key))?.let { json ->
            return KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter<T>(type).fromJson(json.toString())
        }
        // Reached when neither cache has the key; a disk hit is not copied back into memory.
        return null
    }
}
