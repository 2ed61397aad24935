/*
 * Runs update APK downloads as a started service: each start intent carries an UpdateBean and an
 * action code, and onStartCommand hands the bean's download URL to ApkEngine to download or
 * install. ApkEngine progress comes back as ApkExtendInfo events on EventBus, which onApkEvent
 * filters to the current bean's URL and turns into notifications. Pause, failure and completion go
 * through notificationAction, whose notifications hold a PendingIntent back to this service with a
 * new action code, so tapping one re-enters onStartCommand. EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.peldevia.update.model.update

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.apk.DownloadConfig
import com.peldevia.base.util.getProgress
import com.peldevia.base.util.toast
import com.peldevia.net.gDownloadUrl
import com.peldevia.update.R
import com.peldevia.update.data.bean.UpdateBean
import com.peldevia.update.event.ManualUpdateDownloadedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 *  下载apk 服务
 */
class ApkDownloadService : Service() {
    /**
     * Resolved from Koin lazily, on first use.
     */
    private val apkEngine: ApkEngine by inject()

    /**
     * Bean from the latest start intent; each start replaces it, with null if the intent lacks the
     * extra, and onApkEvent ignores every event while it is null.
     */
    private var updateBean: UpdateBean? = null
    /**
     * Every start overwrites this, so the initial 3 is never used for a decision.
     */
    private var action: Int = 3

    /**
     * Started only: returning null refuses any bind.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The channel its notifications name must exist, or Android 8+ drops them.
        NotificationManagerCompat.from(this).createNotificationChannel(NotificationChannelCompat.Builder("channel_apk_download", NotificationManagerCompat.IMPORTANCE_LOW).setName("应用更新").build())
        // The guard avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateBean = intent?.getParcelableExtra(BUNDLE_UPDATE)
        // A missing action extra gives 0, which matches no branch below, so only obtainApkInfo
        // runs.
        action = intent?.getIntExtra(BUNDLE_ACTION, 0) ?: 0
        updateBean?.let {
            Timber.d("UpdateDownload service start download: ${it.force ?: true}")
            // A null force flag counts as forced (true) in the download config.
            val config = DownloadConfig(
                it.force ?: true,
                downloadFileName = "awupdate-${it.md5}")
            // uri must be non-null here or the !! throws; this same derived URL is what onApkEvent
            // matches events against.
            val downloadUrl = it.uri!!.gDownloadUrl
            // Inside apply the Application is the receiver, so packageName is this app's own
            // package name, not the bean's packageName.
            application.apply {
                apkEngine.obtainApkInfo(downloadUrl, packageName, it.size)
            }
            // 1: 重新开始下载，2: 安装，3: 下载
            when (action) {
                3 -> apkEngine.download(downloadUrl, config)
                1 -> {
                    toast("已重新开始下载")
                    apkEngine.download(downloadUrl, config)
                }
                2 -> apkEngine.installApk(this, downloadUrl)
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, so the notification
     * work below runs there.
     */
    @Subscribe
    fun onApkEvent(apkExtendInfo: ApkExtendInfo) {
        // Compares with the bean's uri run through gDownloadUrl, the URL handed to ApkEngine, so
        // events for other downloads are dropped.
        if (updateBean != null && apkExtendInfo.id.url == updateBean?.uri?.gDownloadUrl){
            Timber.d("UpdateOnApkEvent() called $apkExtendInfo")
            when (apkExtendInfo.apkState) {
                ApkExtendInfo.ApkState.downloading -> {
                    when (apkExtendInfo.downloadingState) {
                        ApkExtendInfo.DownloadingState.downloading -> {
                            val progess = getProgress(apkExtendInfo)
                            val pInSeconds = apkExtendInfo.downloadProgress?.etaInMilliSeconds
                            // With no ETA known, no progress notification is posted for this
                            // event.
                            if (pInSeconds != null) {
                                // Integer division turns the millisecond ETA into whole seconds,
                                // e.g. 12500 becomes 12.
                                val label = pInSeconds / 1000
                                val desc = "${label}秒后安装更新"
                                // Posted under the hash of the download URL, so each progress
                                // update replaces the last and the cancel calls below can remove
                                // it.
                                with(
                                    NotificationCompat.Builder(this, "channel_apk_download").apply {
                                        setContentTitle("应用更新")
                                        setContentText(desc)
                                    setAutoCancel(true)
                                    setSmallIcon(R.drawable.ic_notification_download)
                                    setProgress(100, 0, true)
                                    setTicker(desc)
                                    // Maximum 100, so the bar reads progess as a percentage.
                                    setProgress(100, progess, false)
                                    setPriority(NotificationCompat.PRIORITY_LOW)
                                    }
                                ) { NotificationManagerCompat.from(this@ApkDownloadService).notify(apkExtendInfo.id.url.hashCode(), build()) }
                            }
                        }
                        ApkExtendInfo.DownloadingState.pause -> {
                            // Code 3 shows nothing; only codes 1 and 2 post a notification.
                            notificationAction("点击下载", 3)
                        }
                        ApkExtendInfo.DownloadingState.error -> {
                            // Removes the progress notification; the retry notification uses
                            // another id, the hash of the raw uri.
                            NotificationManagerCompat.from(this).cancel(apkExtendInfo.id.url.hashCode())
                            notificationAction("更新下载失败，点击重试", 1)
                            toast("更新下载失败，点击通知栏重试")
                        }
                        else -> {}
                    }
                }
                ApkExtendInfo.ApkState.downloaded -> {
                    // Clears the progress notification before offering install through code 2.
                    NotificationManagerCompat.from(this).cancel(apkExtendInfo.id.url.hashCode())
                    notificationAction("更新已下载完成，点击开始安装", 2)
                    if (updateBean?.force != true) { //  非强制更新需用户手动安装
                        EventBus.getDefault().post(ManualUpdateDownloadedEvent(apkExtendInfo, updateBean))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the intent a tapped notification sends back to onStartCommand, carrying the current
     * bean and code as the next action; code 3 still builds it but posts nothing.
     */
    private fun notificationAction(action: String, code: Int) = with(Intent(this, ApkDownloadService::class.java)) {
        putExtra(BUNDLE_UPDATE, updateBean)
        putExtra(BUNDLE_ACTION, code)
        // 只有安装和重新下载动作会弹出通知
        if (code == 2 || code == 1) {
            // Posted under the hash of updateBean?.uri (0 when null), so the retry and install
            // notifications replace each other.
            with(NotificationCompat.Builder(this@ApkDownloadService, "channel_apk_download").apply {
                setContentTitle("应用更新")
                // Request code 0 with FLAG_UPDATE_CURRENT makes these notifications share one
                // PendingIntent whose extras the latest call overwrites; FLAG_IMMUTABLE supplies
                // the mutability flag Android 12+ requires.
                setContentIntent(PendingIntent.getService(this@ApkDownloadService, 0, this@with, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                setContentText(action)
                setAutoCancel(true)
                setSmallIcon(R.drawable.ic_notification_download)
                setPriority(NotificationCompat.PRIORITY_LOW)


            }){ NotificationManagerCompat.from(this@ApkDownloadService).notify(updateBean?.uri.hashCode(), build()) }
        }
    }

    companion object {
        /**
         * Extra keys written by start and notificationAction and read back in onStartCommand.
         */
        const val BUNDLE_UPDATE = "bundle_update"
        const val BUNDLE_ACTION = "bundle_action"

        /**
         * update app, start this service
         */
        fun start(context: Context, updateBean: UpdateBean?, action: Int) {
            val intent = Intent(context, ApkDownloadService::class.java).apply {
                putExtra(BUNDLE_UPDATE, updateBean)
                putExtra(BUNDLE_ACTION, action)
            }
            // startService can throw, e.g. IllegalStateException when an Android 8+ app starts a
            // service from the background; it is printed and swallowed, so no download starts.
            try {
                context.startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
