/*
 * Listens on the global EventBus for APK download and install events and for finished manual
 * update downloads, and reacts to network responses and app foreground transitions through the
 * base lifecycle callbacks. Every handler works on mCurrActivity, inherited from the base class,
 * and returns early or does nothing when it is null. A finished install is recorded in shared
 * preferences, reported as an analytics event and counted as a download job. When it matches
 * getPackAppId, it also tops up integral and schedules a reward dialog. Responses with a non-zero
 * status are passed to a fresh GlobalErrorHandle.
 */
package com.simple.dl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.baidu.mobstat.StatService
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.data.net.MainApi
import com.peldevia.update.event.ManualUpdateDownloadedEvent
import com.simple.dl.module.ad.splash.SplashAdPlayerActivity
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.home.job.JobStore
import com.simple.dl.module.home.job.JobType
import com.simple.dl.module.home.job.getPackAppId
import com.simple.dl.module.splash.GiveIntegralDialog
import com.simple.dl.utils.SpHelper
import com.squareup.moshi.Moshi
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.BaseActivityLIfeCycle
import com.peldevia.base.util.IntentStarter
import com.peldevia.net.CommonResponse
import com.peldevia.net.NetConfig
import com.peldevia.net.RetrofitClient
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class GlobalActivityLifeCycle(
    private val apkEngine: ApkEngine,
    private val moshi: Moshi,
    mainApi: MainApi
) : BaseActivityLIfeCycle(), RetrofitClient.NetworkEvent {
    /**
     * Elapsed-realtime timestamp in milliseconds; 0 means unset, which stops onForeground from
     * ever playing the splash ad.
     */
    var mAppBackgroundStartTime: Long = 0

    init {
        // Registering in the constructor makes the @Subscribe methods below receive events for as
        // long as EventBus holds this instance.
        EventBus.getDefault().register(this)
    }

    /**
     * 下载、安装事件监听
     */
    @Subscribe
    fun onApkEvent(apkExtendInfo: ApkExtendInfo) {
        if (mCurrActivity == null) return
        // The state is matched by enum ordinal, so reordering the apkState enum would change which
        // branch runs; the existing comments treat 2 as download finished and 3 as install
        // finished.
        when (apkExtendInfo.apkState.ordinal) {
            2 -> {
                //本系统下载完成状态
                if (apkExtendInfo.infoSource == ApkExtendInfo.InfoSource.download) {
                    StatService.onEvent(
                        mCurrActivity!!,
                        "app_downloaded",
                        apkExtendInfo.id.appId.toString(),
                        1,
                        null
                    )

                }
            }
            3 -> {
                //安装完成
                if (apkExtendInfo.infoSource == ApkExtendInfo.InfoSource.install) {
                    // The id is merged into the stored set, so installing the same app twice keeps
                    // one entry: stored {5, 9} plus 9 stays {5, 9}.
                    apkExtendInfo.id.appId?.let { appId ->
                        //记录已安装的应用 id
                        val context: Context = mCurrActivity!!
                        val installedIds = LinkedHashSet<Int>()
                        installedIds.addAll(SpHelper.getInstalledIds(context))
                        installedIds.add(appId.toInt())
                        // Ids are written as strings because putStringSet only accepts strings.
                        context.getSharedPreferences("xxx-single", Context.MODE_PRIVATE).edit()
                            .putStringSet("sp_installed_ids", installedIds.map { it.toString() }.toSet())
                            .apply()
                    }
                    StatService.onEvent(
                        mCurrActivity!!,
                        "app_installed",
                        apkExtendInfo.id.appId.toString(),
                        1,
                        null
                    )
                    // Each reported install adds one to the download job count for the current
                    // activity.
                    JobStore.getAndAdd(JobType.download, 1, mCurrActivity!!)
                    // For the app matching getPackAppId, the missing difference up to 2000 is
                    // added: a balance of 1500 adds 500.
                    if (apkExtendInfo.id.appId == getPackAppId(mCurrActivity)) {
                        //补足积分至 2000
                        SpHelper.addIntegral(
                            mCurrActivity!!,
                            2000 - SpHelper.oIntegral.get()
                        )
                        mCurrActivity.let {
                            // Only a FragmentActivity gets the dialog, since it needs
                            // lifecycleScope and supportFragmentManager.
                            if (it is FragmentActivity) {
                                it.lifecycleScope.launchWhenResumed {
                                    // The reward dialog appears 3 s after the install is reported, counted while
                                    // the activity is resumed; it is dropped if the activity is destroyed first.
                                    delay(3000)
                                    // Tapping the dialog's action logs an analytics event and
                                    // opens VideoAdActivity on whatever activity is current at
                                    // that moment.
                                    GiveIntegralDialog({ view ->
                                        StatService.onEvent(
                                            mCurrActivity!!,
                                            "open_video_ad",
                                            "安装送积分",
                                            1,
                                            null
                                        )
                                        VideoAdActivity.start(
                                            mCurrActivity!!
                                        )
                                        true
                                    }, "随机安装奖励积分").show(
                                        it.supportFragmentManager,
                                        GiveIntegralDialog::class.java.simpleName
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onForeground(activity: Activity) {
        Timber.d("onForeground() called with: activity = [$activity]")
        // All three conditions must hold: for example, background start at 100000 ms and
        // foreground at 140000 ms gives 40000 > 30000, so the splash plays if ads are enabled.
        if (mAppBackgroundStartTime != 0L && UserManager.mAdIsOpen && SystemClock.elapsedRealtime() - mAppBackgroundStartTime > 30 * 1000) {
            //从后台切换到前台，如果从后台开始，流逝超30s,则播放开屏广告
            mAppBackgroundStartTime = SystemClock.elapsedRealtime()
            IntentStarter(activity).also {
                // CLEAR_TOP with SINGLE_TOP reuses an existing SplashAdPlayerActivity in the task
                // instead of stacking a second one.
                it.mActivityFlag = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                it.startActivity(SplashAdPlayerActivity::class.java)
            }
        }
    }

    @Subscribe
    fun onMenuUpdateDownloadSuccess(manualUpdateDownloadedEvent: ManualUpdateDownloadedEvent) {
        val activity = mCurrActivity ?: return
        // Installs the update that ApkDownloadService has just downloaded.
        manualUpdateDownloadedEvent.apkExtendInfo?.let { apkEngine.installApk(activity, it.id.url) }
    }

    override fun onNetEvent(it: CommonResponse) {
        if (mCurrActivity == null) return
        // Status 0 counts as success and is ignored; any other status goes to GlobalErrorHandle,
        // and update codes are also logged.
        if (it.status != 0) {
            if (it.status == NetConfig.ERROR_CODE.UPDATE.code) {
                Timber.d("app:update:from box global error code $it")
            }
            GlobalErrorHandle(mCurrActivity!!, it, moshi).handle()
        }
    }
}
