/*
 * Routes a tap on a market entry either to an in-app web page or to a download handled by
 * ApkEngine. handleMarkClick picks the route from OpenType and which URLs are present.
 * handleAndroidApp reads the entry's state and then starts a download, reports progress, or opens
 * the finished file in a viewer. download checks that the entry is complete and, for Fragment
 * callers, checks the coin balance through dialogs before calling ApkEngine.download. Each entry
 * point takes an untyped caller, resolves a Context from it, and returns silently when none is
 * found.
 */
package com.simple.dl.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.baidu.mobstat.StatService
import com.simple.dl.data.adapter.getDownloadUrl
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.event.TabChangeEvent
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.splash.CommonDialog
import com.simple.dl.module.webviewapp.WebAppActivity
import com.peldevia.base.util.longToast
import com.peldevia.base.util.toast
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.util.IntentStarter
import org.greenrobot.eventbus.EventBus
import java.io.File

object ApkClickHandler {
    /**
     * Acts on the entry's current state. A retry after a failed download goes back through
     * download, so the same coin checks apply to it.
     */
    fun handleAndroidApp(marketInfo: MarketInfo, apkEngine: ApkEngine, cxt: Any?) {
        // A Fragment yields its hosting activity, which is null when the fragment is detached. Any
        // other non-Context value also yields null, and the method then returns without doing
        // anything.
        val context: Context = when (cxt) {
            is Fragment -> cxt.activity
            is Activity -> cxt
            else -> cxt as? Context
        } ?: return

        marketInfo.android?.let {
            // Prefers the state already attached to the entry. Otherwise it asks the engine for
            // state keyed by the resolved download URL, package name, size and app id.
            val apkInfo = it.extendInfo?.get()
                    ?: apkEngine.obtainApkInfo(
                            url = it.url?.getDownloadUrl().orEmpty(),
                            packageName = it.packageName,
                            size = it.packageSize,
                            appId = marketInfo.id
                    )

            when (apkInfo.apkState) {
                ApkExtendInfo.ApkState.none -> {
                    // Passes the original caller rather than the resolved Context, because
                    // download chooses its dialogs by the caller's concrete type.
                    download(marketInfo, apkEngine, cxt)
                }
                ApkExtendInfo.ApkState.downloading -> {
                    when (apkInfo.downloadingState) {
                        ApkExtendInfo.DownloadingState.downloading -> {
                            context.toast("下载中...请稍候~")
                        }
                        // An errored download restarts from the beginning of download. Other
                        // downloading sub-states only show the in-progress toast.
                        ApkExtendInfo.DownloadingState.error -> {
                            download(marketInfo, apkEngine, cxt)
                        }
                        else -> context.toast("下载中...请稍候~")
                    }
                }
                ApkExtendInfo.ApkState.downloaded -> {
                    val downloadUrl = marketInfo.android?.url?.getDownloadUrl()!!
                    // Looks up the local file that the engine keeps for this download URL.
                    val downloadedApk = apkEngine.getApkPath(downloadUrl, true)
                    val file = File(downloadedApk)

                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Lets the chosen viewer read the content URI granted by FileProvider.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val auth = context.packageName + ".dlapk"
                        FileProvider.getUriForFile(context.applicationContext, auth, file)
                    } else {
                        Uri.fromFile(file)
                    }

                    when {
                        // The MIME type comes only from the URL's suffix. For example, ".../a.pdf"
                        // opens as PDF, while ".../a.apk" shows the cannot-open toast and returns
                        // before any activity starts.
                        downloadUrl.endsWith("pdf") ->
                            intent.setDataAndType(uri, "application/pdf")
                        downloadUrl.endsWith("pptx") ->
                            intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.presentationml.presentation")
                        else -> {
                            context.longToast("资源类型暂无法打开")
                            return
                        }
                    }

                    context.startActivity(intent)
                }
                else -> {}
            }
        }
    }

    /**
     * Lets the caller force a route. not_define lets the entry's data decide.
     */
    enum class OpenType {
        not_define, h5, android
    }

    fun handleMarkClick(cxt: Any?, marketInfo: MarketInfo, apkEngine: ApkEngine, openType: OpenType = OpenType.not_define) {
        when (openType) {
            OpenType.not_define -> {
                // A non-empty web URL takes priority over the Android package.
                if(!marketInfo.web?.url.isNullOrEmpty()){
                    handleWebApp(cxt,marketInfo)
                }else{
                    handleAndroidApp(marketInfo,apkEngine,cxt)
                }
            }
            OpenType.h5 -> {
                // If the entry has no web URL, an explicit h5 request does nothing.
                if(!marketInfo.web?.url.isNullOrEmpty()){
                    handleWebApp(cxt,marketInfo)
                }
            }
            OpenType.android -> {
                if(marketInfo.android !=null){
                    handleAndroidApp(marketInfo,apkEngine,cxt)
                }
            }
        }
    }

    /**
     * Only a Fragment caller goes through the coin checks. Activity and plain Context callers
     * download directly.
     */
    fun download(marketInfo: MarketInfo, apkEngine: ApkEngine, cxt: Any?) {
        val context: Context = when (cxt) {
            is Fragment -> cxt.activity
            is Activity -> cxt
            else -> cxt as? Context
        } ?: return

        // An entry missing its URL or package name never reaches the engine. Only Fragment and
        // FragmentActivity callers get the feedback dialog; other callers get nothing.
        if (marketInfo.android?.url.isNullOrEmpty() || marketInfo.android?.packageName == null) {
            // Incomplete app info: offer a feedback dialog
            when (cxt) {
                is Fragment, is FragmentActivity -> {
                    // The FragmentActivity check must come before the cast, because a
                    // FragmentActivity is not a Fragment.
                    val transaction = if (cxt is FragmentActivity) cxt.supportFragmentManager.beginTransaction()
                    else (cxt as Fragment).childFragmentManager.beginTransaction()
                    CommonDialog("应用信息不完整",
                            "该应用信息不完整，反馈给我们修复吧。",
                            "取消反馈",
                            "看广告快速反馈", mClickCallback = {
                        VideoAdActivity.start(cxt, requestCode = 4)
                        true
                    }, showCancelBtn = true).show(transaction, CommonDialog::class.java.simpleName)
                }
            }
        } else {
            when (cxt) {
                is Fragment -> {
                    val tag = CommonDialog::class.java.simpleName
                    // If a CommonDialog is already showing under this tag, this click removes it
                    // instead of starting or prompting anything.
                    val dialog = cxt.childFragmentManager.findFragmentByTag(tag)
                    val transition = cxt.childFragmentManager.beginTransaction()
                    if (null != dialog) {
                        transition.remove(dialog)
                        transition.commitNowAllowingStateLoss()
                    } else if (SpHelper.oCoin.get() < marketInfo.downloadCoin && SpHelper.oIntegral.get() > 0) {
                        CommonDialog("消耗金币下载应用",
                                "下载该应用需要消耗${marketInfo.downloadCoin}金币，你当前拥有${SpHelper.oCoin.get()}金币，观看广告可将${SpHelper.oIntegral.get()}积分兑换成金币",
                                mClickCallback = {
                                    StatService.onEvent(context, "open_video_ad", "兑换下载应用", 1, null)
                                    VideoAdActivity.start(cxt)
                                    true
                                }, showCancelBtn = true).show(transition, tag)
                    } else if (SpHelper.oCoin.get() < marketInfo.downloadCoin) {
                        // The confirm button posts a TabChangeEvent on the default EventBus and
                        // does not start a download.
                        CommonDialog("金币不足",
                                "下载该应用需要消耗${marketInfo.downloadCoin ?: 0}金币，你当前拥有${SpHelper.oCoin.get()}金币，先去任务中心赚取积分吧",
                                btn = "赚取积分",
                                mClickCallback = {
                                    EventBus.getDefault().post(TabChangeEvent(3))
                                    true
                                }, showCancelBtn = true).show(transition, tag)
                    } else {
                        // A missing or zero coin cost downloads immediately with no dialog.
                        if ((marketInfo.downloadCoin ?: 0) > 0) {
                            // On confirm, the cost is deducted through SpHelper.addAmount with a
                            // negative amount before the download starts. The download is then
                            // capped at 65536 (64 * 1024) through updateSpeedLimit.
                            CommonDialog("消耗金币下载应用",
                                    "下载该应用需要消耗${marketInfo.downloadCoin}金币，你当前拥有${SpHelper.oCoin.get()}金币，是否确认下载？",
                                    btn = "确认下载",
                                    mClickCallback = {
                                        SpHelper.addAmount(context, -(marketInfo.downloadCoin ?: 0))
                                        val downloadUrl = marketInfo.android?.url?.getDownloadUrl()!!
                                        apkEngine.download(downloadUrl)
                                        apkEngine.updateSpeedLimit(downloadUrl, 64 * 1024L)
                                        true
                                    }, showCancelBtn = true).show(transition, tag)
                        } else {
                            val downloadUrl = marketInfo.android?.url?.getDownloadUrl()!!
                            apkEngine.download(downloadUrl)
                        }
                    }
                }
                is Activity -> {
                    val downloadUrl = marketInfo.android?.url?.getDownloadUrl()!!
                    apkEngine.download(downloadUrl)
                }
                is Context -> {
                    // This branch must come after the Activity branch, because every Activity is
                    // also a Context.
                    val downloadUrl = marketInfo.android?.url?.getDownloadUrl()!!
                    apkEngine.download(downloadUrl)
                }
            }
        }
    }

    fun handleWebApp(cxt: Any?, marketInfo: MarketInfo){
        // handleMarkClick calls this only after checking that the web URL is non-empty.
        val url = marketInfo.web?.url!!
        val orientation = marketInfo.orientation
        IntentStarter(cxt).run {
            withData("bundle_webapp_url", url)
            withData("bundle_webapp_orientation", orientation)
            // NEW_DOCUMENT opens the web app as a separate document task instead of stacking it on
            // the caller's task.
            mActivityFlag = Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            startActivity(WebAppActivity::class.java)
        }
    }

}
