/*
 * Tracks APK downloads and installs per URL, keeping one mutable ApkExtendInfo per URL or package
 * name in infoCache and posting copies of it to EventBus whenever its state changes. download()
 * stores a per-URL DownloadConfig and enqueues a Fetch Request tagged with the URL, which writes
 * to a ".download" file. The Fetch listener callbacks find the cached info through that tag and
 * map each Fetch event to an ApkState and DownloadingState pair; onCompleted renames the partial
 * file to its final name. installApk hands the finished file to the system installer. Receiver
 * reacts to package add and remove broadcasts, and limitSpeedInterceptor throttles response bodies
 * using the same per-URL configs.
 */
package com.peldevia.apk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES

import androidx.core.content.FileProvider

import com.peldevia.base.util.toast
import com.peldevia.utils.LocalApk
import com.peldevia.utils.PathUtils
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2okhttp.OkHttpDownloader

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Every listener callback casts download.tag to String and looks up the cache with it, so it
 * relies on the tag being the URL that download() sets.
 */
class ApkEngine(val context: Context) : AbstractFetchListener() {

    /**
     * Holds both the finished APKs and their ".download" partial files; the non-null assertion
     * throws during construction if PathUtils returns null.
     */
    val rootDir: String = PathUtils.buildPath(2, "dlapk", true, context)!!

    /**
     * obtainApkInfo reads and inserts under a lock on this map; a key matches by URL or by
     * non-blank package name, so several URLs for one package share a single entry.
     */
    val infoCache = mutableMapOf<ApkExtendInfo.ID, ApkExtendInfo>()
    /**
     * Filled by loadExistApp; createApkInfo checks it to start a new entry in the installed state.
     */
    val installedApp = mutableListOf<LocalApk>()
    /**
     * installApk adds package names here, and onCompleted adds download tags (URLs);
     * ApkEngineRemoveDownloadFunc removes by URL.
     */
    val pendingInstallApk = mutableListOf<String>()

    /**
     * Concurrent because limitSpeedInterceptor reads it on OkHttp threads while download() and
     * updateSpeedLimit write it.
     */
    val downloadConfigs = ConcurrentHashMap<String, DownloadConfig>()

    /**
     * Parses the archive at apkFilePath and, if PackageManager can read it, copies its package
     * name into info.id. Returns false and leaves info unchanged when the file is not a readable
     * APK.
     */
    fun attachPackageName(info: ApkExtendInfo, apkFilePath: String): Boolean {
        context.packageManager.getPackageArchiveInfo(apkFilePath, 0)
            ?.let { packageInfo ->
                with(packageInfo.applicationInfo!!) {
                    // Both source paths are pointed at the archive file; only the package name is
                    // used afterwards.
                    sourceDir = apkFilePath
                    publicSourceDir = apkFilePath
                }
                // longVersionCode exists from API 28; older releases widen the int versionCode.
                val versionCode = if (VERSION.SDK_INT >= VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
                LocalApk("0", packageInfo.packageName, packageInfo.versionName, versionCode)
            }?.let { localApk ->
                info.id.packageName = localApk.packageName
                return true
            }
        return false
    }

    /**
     * Builds a fresh entry without caching it; obtainApkInfo does the caching.
     */
    fun createApkInfo(
            url: String,
            packageName: String?,
            size: Long,
            appId: Long?
    ): ApkExtendInfo {
        Timber.d("createApkInfo, url: $url, packageName: $packageName, size: $size, installedAppSize: ${installedApp.size}, appId: $appId")
        return ApkExtendInfo(ApkExtendInfo.ID(url, packageName, appId), size).apply {
            if (packageName != null) {
                // An installed package takes priority over any file on disk.
                if (installedApp.any { it.packageName == packageName }) {
                    // 已安装则返回
                    setApkState(ApkExtendInfo.ApkState.installed)
                    // apply is inline, so this returns the new info from createApkInfo itself and
                    // skips the file check below.
                    return this
                }
            }
            // 检查文件存在性
            File(getApkPath(url = url, true)).also {
                if (it.exists()) {
                    setApkState(ApkExtendInfo.ApkState.downloaded)
                }
            }
        }
    }

    fun download(url: String, downloadConfig: DownloadConfig = DownloadConfig(true)) {
        Timber.d("setting download config $downloadConfig $url")
        downloadConfigs[url] = downloadConfig
        val info = obtainApkInfo(url)
        Timber.d("download: obtainApkInfo = $info")
        // Re-posts the current state without enqueuing when a finished file exists and the config
        // does not ignore it, or when a download is already running. An errored or paused download
        // falls to the else branch and is enqueued again.
        val resultMsg = when {
            (!downloadConfig.ignoreExistFile && info.getApkState() == ApkExtendInfo.ApkState.downloaded) || (info.getApkState() == ApkExtendInfo.ApkState.downloading && info.downloadingState !in arrayOf(ApkExtendInfo.DownloadingState.error, ApkExtendInfo.DownloadingState.pause)) -> {
                // The posted message is a copy; the cached instance stays with the engine.
                info.copy().apply {
                    setInfoSource(ApkExtendInfo.InfoSource.download)
                }
            }
            else -> {
                // The Request writes to the ".download" path; onCompleted later renames it to the
                // final path.
                Request(url, getApkPath(url, complete = false)).apply {
                    // The URL tag is what every listener callback uses to find the cached info.
                    tag = url
                    autoRetryMaxAttempts = downloadConfig.autoRetryMax
                    downloadConfig.groupId?.let { groupId = it.toInt() }
                    fetch.enqueue(this)
                }
                info.apply {
                    setApkState(ApkExtendInfo.ApkState.downloading)
                    setDownloadingState(ApkExtendInfo.DownloadingState.downloading)
                    // Progress starts at zero so subscribers do not show figures from an earlier
                    // attempt.
                    downloadProgress = DownloadProgress(0L, 0L, 0L, 0L)
                    notifyChange(4)
                    setInfoSource(ApkExtendInfo.InfoSource.download)
                }.copy()
            }
        }
        EventBus.getDefault().post(resultMsg)
    }

    fun getApkPath(url: String, complete: Boolean = true): String {
        var fileName: String = downloadConfigs[url]?.downloadFileName
            ?: url.let {
                // A NUL character in the URL throws IllegalArgumentException before any path is
                // built.
                if (it.contains('\u0000')) {
                    throw IllegalArgumentException("Null byte present in file/path name. There are no known legitimate use cases for such data, but several injection attacks may use it")
                }
                it.substring(max(it.lastIndexOf('/'), it.lastIndexOf('\\')) + 1)
            }
        // APK标准文件名
        if (!fileName.endsWith(".apk")) {
            fileName += ".apk"
        }
        // 下载中的文件
        return PathUtils.buildPath(rootDir, (if (complete) fileName else fileName + ".download").also {
            Timber.d("getApkPath: $it")
        })!!
    }

    /**
     * Needs the finished file on disk. When the cached info has no package name it parses the
     * archive; a file that cannot be parsed is deleted.
     */
    fun installApk(context: Context, url: String) {
        val apkPath = getApkPath(url, complete = true)
        if (!File(apkPath).exists()) {
            context.toast("安装包不存在")
            return
        }
        // Passing null skips the SharedPreferences default, so the lookup matches by URL only.
        val info = obtainApkInfo(url, null)
        if (info.id.packageName == null) {
            attachPackageName(info, apkPath)
        }
        val packageName = info.id.packageName
        if (packageName == null) {
            with(File(apkPath)) {
                if (exists()) {
                    delete()
                }
            }
            context.toast("安装包不合法")
            return
        }
        // Recorded before the installer is started.
        pendingInstallApk += packageName
        val intent = Intent(Intent.ACTION_VIEW)
        val apkFile = File(apkPath)
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val apkUri = FileProvider.getUriForFile(
                    context, context.packageName + ".dlapk", apkFile)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
            )
        }
        // Needed because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 返回唯一的缓存对象
     * @param url 基准
     * @param packageName url匹配不到的情况，用以查询
     */
    fun obtainApkInfo(
            url: String,
            packageName: String? = context.getSharedPreferences("ApkEngine", Context.MODE_PRIVATE)
                    .getString(url, null),
            size: Long = 0L,
            appId: Long? = 0L
    ): ApkExtendInfo {
        // Blank names become null, so pn is either null or non-blank. For example, "" gives null
        // and "com.x" is kept.
        val pn = packageName.takeIf { it?.isBlank() != true }
        synchronized(infoCache) {
            // mutableMapOf keeps insertion order, so when several keys match, the earliest
            // inserted one is used.
            val id = infoCache.keys.firstOrNull {
                it.url == url || (
                        it.packageName == pn && it.packageName != null && !it.packageName!!
                                .isBlank()
                        )
            }
            // On a miss, size and appId seed the new entry. On a hit they are ignored.
            if (id == null) {
                return createApkInfo(url, pn, size, appId).also {
                    infoCache[it.id] = it
                }
            } else {
                val info = infoCache[id]!!
                // Only the hit path adds a default config for this URL.
                if (downloadConfigs[url] == null) {
                    downloadConfigs[url] = DownloadConfig(true)
                }
                return info
            }
        }
    }

    /**
     * Each callback below updates the cached info and posts a copy, on whatever thread Fetch calls
     * back on.
     */
    override fun onAdded(download: Download) {
        val info = obtainApkInfo(download.tag as String, null)
        info.setApkState(ApkExtendInfo.ApkState.downloading)
        info.setInfoSource(ApkExtendInfo.InfoSource.download)
        info.setDownloadingState(ApkExtendInfo.DownloadingState.none)
        EventBus.getDefault().post(info.copy())
    }

    /**
     * Marks the entry downloaded before the rename. If the rename fails it returns without
     * posting, and the cache still says downloaded.
     */
    override fun onCompleted(download: Download) {
        Timber.d("onCompleted() called with: download = [$download]")
        val info = obtainApkInfo(download.tag as String, null)
        info.setApkState(ApkExtendInfo.ApkState.downloaded)
        info.setInfoSource(ApkExtendInfo.InfoSource.download)
        info.setDownloadingState(null)

        // Uses download.url rather than the tag; both equal the URL passed to download().
        val apkPath = getApkPath(download.url, complete = true)
        val fg = File(apkPath)

        if (!File(download.file).renameTo(fg)) {
            // 重命名失败
            return
        }
        // The parsed package name is stored in the "ApkEngine" preferences under the URL, where
        // obtainApkInfo's default parameter reads it back.
        if (info.id.packageName.isNullOrBlank()) {
            attachPackageName(info, fg.absolutePath)
            info.id.packageName?.let {
                context.getSharedPreferences("ApkEngine", Context.MODE_PRIVATE)
                    .edit()
                    .putString(download.url, it).apply()
            }
        }

        // Applies only when an expected size is known. A file of 1024 bytes or less, for example a
        // 512-byte error page, is reported as downloading with error. A larger file's tag is
        // queued in pendingInstallApk. With size 0 neither branch runs.
        if (info.size > 0L) {
            if (fg.length() <= 1024) {
                info.setApkState(ApkExtendInfo.ApkState.downloading)
                info.setDownloadingState(ApkExtendInfo.DownloadingState.error)
                info.setInfoSource(ApkExtendInfo.InfoSource.download)
            } else {
                pendingInstallApk += download.tag as String
            }
        }
        EventBus.getDefault().post(info.copy())
    }

    /**
     * The error state lets a later download() call enqueue the URL again.
     */
    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        Timber.d("onError() called with: download = [$download], error = [$error], throwable = [$throwable]")
        val info = obtainApkInfo(download.tag as String, null)
        info.setApkState(ApkExtendInfo.ApkState.downloading)
        info.setDownloadingState(ApkExtendInfo.DownloadingState.error)
        info.setInfoSource(ApkExtendInfo.InfoSource.download)
        EventBus.getDefault().post(info.copy())
    }

    /**
     * Like onError, the pause state lets download() enqueue again.
     */
    override fun onPaused(download: Download) {
        Timber.d("onPaused() called with: download = [$download]")
        val info = obtainApkInfo(download.tag as String, null)
        info.setApkState(ApkExtendInfo.ApkState.downloading)
        info.setDownloadingState(ApkExtendInfo.DownloadingState.pause)
        info.setInfoSource(ApkExtendInfo.InfoSource.download)
        EventBus.getDefault().post(info.copy())
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        download.progress
        val info = obtainApkInfo(download.tag as String, null)
        info.setApkState(ApkExtendInfo.ApkState.downloading)
        info.setDownloadingState(ApkExtendInfo.DownloadingState.downloading)
        info.setInfoSource(ApkExtendInfo.InfoSource.download)
        // Fetch reports roughly every 500 ms, the interval set in the fetch configuration.
        info.downloadProgress = DownloadProgress(
                download.total,
                download.downloaded,
                etaInMilliSeconds,
                downloadedBytesPerSecond
        )
        info.notifyChange(4)
        Timber.d("onProgress-download = $download")
        Timber.d("onProgress-obtainApkInfo = $info")
        EventBus.getDefault().post(info.copy())
    }

    /**
     * Queued and waiting-for-network both show as downloading with no DownloadingState.
     */
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        Timber.d("onQueued() called with: download = [$download], waitingOnNetwork = [$waitingOnNetwork]")
        val info = obtainApkInfo(download.tag as String, null)
        info.setApkState(ApkExtendInfo.ApkState.downloading)
        info.setInfoSource(ApkExtendInfo.InfoSource.download)
        info.setDownloadingState(ApkExtendInfo.DownloadingState.none)
        EventBus.getDefault().post(info.copy())
    }

    override fun onWaitingNetwork(download: Download) {
        Timber.d("onWaitingNetwork() called with: download = [$download]")
        val info = obtainApkInfo(download.tag as String, null)
        info.setApkState(ApkExtendInfo.ApkState.downloading)
        info.setInfoSource(ApkExtendInfo.InfoSource.download)
        info.setDownloadingState(ApkExtendInfo.DownloadingState.none)
        EventBus.getDefault().post(info.copy())
    }

    /**
     * Changes the shared config in place, so the interceptor sees the new limit on the next
     * response it wraps. Does nothing for a URL without a config.
     */
    fun updateSpeedLimit(url: String, speedLimit: Long) {
        val config = downloadConfigs[url]
        if (config != null) {
            config.speedLimit = speedLimit
            EventBus.getDefault().post(DownloadConfigEvent(url, config))
        }
    }

    /**
     * Finds the entry only by package name; broadcasts for packages not in the cache are logged
     * and ignored.
     */
    inner class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.takeIf { it.action != null }?.let {
                // dataString has the form "package:com.example.app", so index 1 is
                // "com.example.app".
                val packageName = it.dataString?.split(":")
                        ?.takeIf { ss -> ss.size >= 2 }
                        ?.get(1)
                val action = it.action
                if (packageName != null) {
                    val info = infoCache.keys
                            .firstOrNull { id -> id.packageName == packageName }
                            ?.let { id -> infoCache[id] }
                    if (info == null) {
                        Timber.d("onReceive: cannot find packageInfo")
                        return
                    }
                    when(action) {
                        Intent.ACTION_PACKAGE_ADDED -> {
                            info.setApkState(ApkExtendInfo.ApkState.installed)
                            info.setInfoSource(ApkExtendInfo.InfoSource.install)
                            val url = info.id.url
                            // No event is posted here; ApkEngineRemoveDownloadFunc removes the
                            // downloads, deletes the files and then posts.
                            fetch.getDownloadsByTag(
                                url,
                                ApkEngineRemoveDownloadFunc(
                                    this@ApkEngine,
                                    url
                                )
                            )
                        }
                        Intent.ACTION_PACKAGE_REMOVED -> {
                            // After uninstall the state falls back to downloaded if the APK is
                            // still on disk, otherwise to none.
                            if (File(getApkPath(info.id.url)).exists()) {
                                info.setApkState(ApkExtendInfo.ApkState.downloaded)
                                info.setDownloadingState(null)
                            } else {
                                info.setApkState(ApkExtendInfo.ApkState.none)
                            }
                            info.setInfoSource(ApkExtendInfo.InfoSource.install)
                            EventBus.getDefault().post(info.copy())
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Collects non-system installed packages that have a versionName, in the caller's coroutine
     * context, then appends them to installedApp on the main dispatcher.
     */
    suspend fun loadExistApp() {
        val pm = context.packageManager
        @Suppress("DEPRECATION") val aps = pm.getInstalledPackages(0)
        val b = aps
                .filter {
                    it.versionName != null && (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) <= 0
                }
                .map { p ->
                    try {
                        @Suppress("DEPRECATION") val appInfo = pm.getApplicationInfo(
                                p.applicationInfo!!.packageName,
                                PackageManager.GET_META_DATA
                        )
                        val versionCode = if (VERSION.SDK_INT >= VERSION_CODES.P) {
                            p.longVersionCode
                        } else {
                            p.versionCode.toLong()
                        }
                        LocalApk(null, appInfo.packageName, p.versionName, versionCode)
                    } catch (ec: PackageManager.NameNotFoundException) {
                        ec.printStackTrace()
                        null
                    }
                }
                .filterNotNull()
        withContext(Dispatchers.Main) {
            installedApp.addAll(b)
        }
    }

    /**
     * Runs on OkHttp threads for every Fetch request and looks up the limit by request URL; with
     * no config the limit is Long.MAX_VALUE.
     */
    val limitSpeedInterceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val url = chain.request().url.toString()
            val downloadConfig = downloadConfigs[url]
            val speedLimit = downloadConfig?.speedLimit ?: Long.MAX_VALUE
            Timber.d("limitSpeedInterceptor init: $speedLimit $url")
            val request = chain.request()
            val response = chain.proceed(request)
            // A missing body counts as 0 and is returned unwrapped. An unknown length (-1) is
            // still wrapped.
            val contentLength = response.body?.contentLength() ?: 0L
            if (contentLength == 0L) {
                return response
            }
            return response.newBuilder()
                .body(SpeedLimitResponseBody(request.url.toString(), downloadConfigs[url]?.speedLimit ?: speedLimit, response.body!!))
                .build()
        }
    }

    /**
     * Built on first access. OkHttp follows redirects, each request goes through
     * limitSpeedInterceptor, and at most 3 downloads run at once.
     */
    val fetch: Fetch by lazy {

        val okHttpClient = OkHttpClient.Builder()
            .followRedirects(true)
            .addInterceptor(limitSpeedInterceptor)
            .build()

        val fetchConfiguration = FetchConfiguration.Builder(context.applicationContext)
            .setHttpDownloader(OkHttpDownloader(okHttpClient))
            .setDownloadConcurrentLimit(3)
            .setProgressReportingInterval(500L)
            .setNamespace("LibGlobalFetchLib")
            .build()
        return@lazy Fetch.getInstance(fetchConfiguration)
    }
}
