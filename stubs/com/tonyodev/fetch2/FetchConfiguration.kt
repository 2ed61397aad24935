// Stand-in for Fetch2 (com.tonyodev.fetch2), not served by any registry here: only the members this project calls.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import okhttp3.OkHttpClient

class FetchConfiguration private constructor(
    internal val namespace: String,
    internal val downloader: OkHttpDownloader,
    internal val concurrentLimit: Int,
    internal val progressInterval: Long
) {
    class Builder(context: Context) {
        private var namespace = "LibGlobalFetchLib"
        private var downloader: OkHttpDownloader? = null
        private var concurrentLimit = 1
        private var progressInterval = 2000L

        fun setHttpDownloader(downloader: OkHttpDownloader) = apply { this.downloader = downloader }
        fun setDownloadConcurrentLimit(limit: Int) = apply { concurrentLimit = limit.coerceAtLeast(1) }
        fun setProgressReportingInterval(ms: Long) = apply { progressInterval = ms.coerceAtLeast(0L) }
        fun setNamespace(namespace: String) = apply { this.namespace = namespace }
        /**
         * With no downloader set, this stub builds one on a new OkHttpClient, unlike Fetch2, whose
         * default downloader uses HttpURLConnection.
         */
        fun build() = FetchConfiguration(namespace, downloader ?: OkHttpDownloader(OkHttpClient()), concurrentLimit, progressInterval)
    }
}
