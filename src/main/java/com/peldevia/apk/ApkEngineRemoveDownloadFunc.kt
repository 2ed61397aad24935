/*
 * Fetch callback used after a package is installed. It removes every download Fetch returned for
 * the URL, then deletes the final and ".download" files on a background coroutine. Back on the
 * main thread it resets the cached entry and posts a copy of it.
 */
package com.peldevia.apk

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2core.Func

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class ApkEngineRemoveDownloadFunc(private val engine: ApkEngine, private val url: String) : Func<List<Download>> {
    override fun call(obj: List<Download>) {
        for (download in obj) {
            engine.fetch.remove(download.id)
        }
        GlobalScope.launch {
            val f = File(engine.getApkPath(url))
            val fp = File(engine.getApkPath(url, complete = false))
            if (f.exists()) {
                f.delete()
            }
            if (fp.exists()) {
                fp.delete()
            }
            Timber.d("deleteApkFileOnExit: $url final${f.exists()} temp ${fp.exists()}")
            withContext(Dispatchers.Main) {
                // Passing null skips the SharedPreferences default, so the lookup matches by URL.
                val info = engine.obtainApkInfo(url, null)
                // An installed state, set by ApkEngine.Receiver before this call, is left
                // unchanged; only downloading or downloaded drop to none.
                if (info.getApkState() in arrayOf(ApkExtendInfo.ApkState.downloading,
                                ApkExtendInfo.ApkState.downloaded)) {
                    info.setApkState(ApkExtendInfo.ApkState.none)
                }
                if (info.id.packageName != null) {
                    engine.pendingInstallApk.remove(url)
                }
                EventBus.getDefault().post(info.copy())
            }
        }
    }

}
