/*
 * Turns a path into a full URL by prefixing NetConfig.domain unless it starts with "http", caching
 * the result per input string.
 */
package com.peldevia.net

val G_DOWNLOAD_REAL_URL_CACHE = mutableMapOf<String, String>()
val String.gDownloadUrl: String
    get() {
        val domain = NetConfig.domain
        // A cached result keeps the domain that was set when it was first computed.
        return G_DOWNLOAD_REAL_URL_CACHE.getOrPut(this) {
            if (startsWith("http")) this else domain + this
        }
    }
