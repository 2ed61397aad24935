/*
 * Stores strings on disk in a DiskLruCache of up to 10 MiB, under the hex MD5 of each key. The
 * cache is opened lazily on the first get or add. add writes a value through an editor and commits
 * it. get reads the whole entry back as text in the platform default charset, which is the same
 * charset add writes with. I/O failures are swallowed: get then returns null and add drops the
 * value.
 */
package com.peldevia.base.arch.cache

import android.app.Application
import com.jakewharton.disklrucache.DiskLruCache
import com.peldevia.base.util.bytes2Hex
import com.peldevia.utils.PathUtils
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.security.MessageDigest
import java.nio.charset.Charset
import org.koin.java.KoinJavaComponent

class DiskCache {

    /**
     * Lazy, so the two vals declared below are already set when open runs.
     */
    val diskLruCache: DiskLruCache by lazy {
        val file = File(PathUtils.buildPath(5, "network", false, KoinJavaComponent.inject<Application>(Application::class.java).value))
        DiskLruCache.open(file, 1, DISK_VALUE_COUNT, DISK_MAX_SIZE)
    }

    /**
     * One value per entry, which is why get and add always use index 0.
     */
    val DISK_VALUE_COUNT = 1
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; past this, DiskLruCache evicts the least recently used
     * entries.
     */
    val DISK_MAX_SIZE = 10L * 1024 * 1024

    /** DiskLruCache takes only keys of [a-z0-9_-]{1,64}, so get and add both use the hex of the key's MD5. */
    private fun diskKey(key: String) = bytes2Hex(MessageDigest.getInstance("MD5").digest(key.toByteArray()))

    /**
     * 读取缓存数据
     */
    fun get(key: String): String? {
        var snapshot: DiskLruCache.Snapshot? = null
        var inputStream: InputStream? = null
        try {
            val encodeKey = diskKey(key)
            snapshot = diskLruCache.get(encodeKey)
            inputStream = snapshot?.getInputStream(0)
            return inputStream?.readBytes()?.let { String(it, Charset.defaultCharset()) }
        } catch (e: IOException) {
            try {
                inputStream?.close()
            } catch (ex: IOException) {
            }
        } finally {
            snapshot?.close()
        }
        return null
    }

    /**
     * 添加缓存
     */
    fun add(key: String, value: String) {
        var editor: DiskLruCache.Editor? = null
        var writer: BufferedWriter? = null
        try {
            val encodeKey = diskKey(key)
            if (diskLruCache != null) {
                editor = diskLruCache.edit(encodeKey)
                // edit returns null while another edit of the same entry is open, and then the
                // value is silently not written.
                if (editor != null) {
                    val outputStream = editor.newOutputStream(0)
                    writer = BufferedWriter(OutputStreamWriter(outputStream))
                    writer.write(value)
                    writer.flush()
                    editor.commit()
                    diskLruCache.flush()
                }
            }
        } catch (e: IOException) {
            try {
                editor?.abort()
            } catch (ex: IOException) {
            }
        } finally {
            try {
                writer?.close()
            } catch (ex: IOException) {
            }
        }
    }
}
