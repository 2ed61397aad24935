/*
 * Handles download notification actions and download cancellation for ad-linked downloads.
 * handleNotificationAction looks up the DownloadInfo and its AdDownloadModel, then, by
 * notification type, reports a click, continue, pause or install event. For type 1 on an APK it
 * instead checks a silent-install result and schedules install retries on InstallRetryManager's
 * handler, sharing its lastInstallTime across calls. handleDownloadCancel posts a cancel task and
 * then either reports download_cancel with progress and timing or, when that is switched off,
 * reports an error.
 */
package com.ss.android.downloadlib.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadlib.AppDownloadUtils;
import com.ss.android.downloadlib.DownloadEventDispatcher;
import com.ss.android.downloadlib.addownload.GlobalContext;
import com.ss.android.downloadlib.addownload.InstallRetryManager;
import com.ss.android.downloadlib.addownload.model.ModelManager;
import com.ss.android.downloadlib.addownload.model.PendingInstallInfo;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.downloadlib.utils.AssertUtils;
import com.ss.android.socialbase.appdownloader.DownloadUtils;
import com.ss.android.socialbase.appdownloader.notification.NotificationUtils;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;
import com.ss.android.socialbase.downloader.downloader.DownloadManager;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.TypeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理下载通知的点击事件，并上报下载取消
 */
public class DownloadNotifier {

    /**
     * Application context taken in the constructor; handleNotificationAction does nothing while it
     * is null.
     */
    public Context mContext;

    public DownloadNotifier(Context context) {
        mContext = context.getApplicationContext();
    }

    public void handleNotificationAction(int id, int notificationType) {
        if (mContext == null) {
            return;
        }
        DownloadInfo downloadInfo = DownloadManager.getInstance(mContext).getDownloadInfo(id);
        // Missing downloads and downloads in state 0 produce no event.
        if (downloadInfo == null || downloadInfo.getState() == 0) {
            return;
        }
        AdDownloadModel model = ModelManager.Holder.INSTANCE.getModel(downloadInfo);
        // A download without an ad model calls AssertUtils.fail() and reports nothing.
        if (model == null) {
            AssertUtils.fail();
            return;
        }
        // Types other than 1, 3, 5, 6 and 7 have no effect.
        switch (notificationType) {
            case 1: {
                AppDownloadUtils.handleNotificationOpen(downloadInfo, model);
                // The install follow-up applies only to APK downloads; other types stop after the
                // open handling.
                if ("application/vnd.android.package-archive".equals(downloadInfo.mimeType)) {
                    InstallRetryManager retryManager = InstallRetryManager.getInstance();
                    PendingInstallInfo installInfo = new PendingInstallInfo(downloadInfo.getId(), model.adId,
                            model.extraValue, model.logExtra, downloadInfo.getFileName(), model.packageName,
                            downloadInfo.getFilePath());
                    DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
                    // MIUI V10/V11 上检查企业服务静默安装的结果
                    boolean isMiuiV10OrV11 = false;
                    // The ROM check runs only when back_miui_silent_install is 0 for this download
                    // (default 1); isMiuiV10OrV11 becomes true when the ROM version string is V10
                    // or V11.
                    if (setting.optInt("back_miui_silent_install", 1) == 0) {
                        RomUtils.checkRom();
                        isMiuiV10OrV11 = "V10".equals(RomUtils.romVersion);
                        if (!isMiuiV10OrV11) {
                            RomUtils.checkRom();
                            isMiuiV10OrV11 = "V11".equals(RomUtils.romVersion);
                        }
                    }
                    // The silent-install result is consulted only when the version matches and the
                    // named enterprise install service also exists.
                    if (isMiuiV10OrV11 && DownloadUtils.isServiceExist(GlobalContext.getContext(),
                            "com.miui.securitycore", "com.miui.enterprise.service.EntInstallService")) {
                        downloadInfo.ensureExtras();
                        // If the download's extras mark a successful silent install, message 200
                        // with arg1 2 is posted after check_silent_install_interval (default 60000
                        // ms) and the method returns, so no install-again retry is scheduled.
                        if (TypeUtils.toBoolean(downloadInfo.extras.get("extra_silent_install_succeed"), false)) {
                            Message message = retryManager.handler.obtainMessage(200, installInfo);
                            message.arg1 = 2;
                            int checkInterval = setting.optInt("check_silent_install_interval", 60000);
                            retryManager.handler.sendMessageDelayed(message, checkInterval);
                            return;
                        }
                        // Otherwise a failure goes to the monitor and out as an ah_result event;
                        // errorCode is 5 only if both puts succeed, else -1. The flow then goes on
                        // to the install-again scheduling.
                        AdDownloadModel installModel = ModelManager.Holder.INSTANCE.getModelById(installInfo.adId);
                        JSONObject extra = new JSONObject();
                        int errorCode = -1;
                        try {
                            extra.put("ttdownloader_type", "miui_silent_install");
                            extra.put("ttdownloader_message", "miui_silent_install_failed: has not started service");
                            errorCode = 5;
                        } catch (Exception e) {
                        }
                        DownloadException exception = new DownloadException(errorCode, extra.toString());
                        GlobalContext.getDownloadMonitor().report(null, exception, errorCode);
                        EventReporter.Holder.INSTANCE.sendEvent("embeded_ad", "ah_result", extra, installModel);
                    }
                    // 开启后再次调起安装，两次调起之间保持最小间隔
                    if (GlobalContext.getSettings().optInt("is_enable_start_install_again") == 1) {
                        long sinceLastInstall = System.currentTimeMillis() - retryManager.lastInstallTime;
                        long delay = GlobalContext.getSettings().optLong("start_install_interval");
                        if (delay == 0L) {
                            delay = 300000L;
                        }
                        long minInterval = GlobalContext.getSettings().optLong("next_install_min_interval");
                        if (sinceLastInstall < (minInterval == 0L ? 10000L : minInterval)) {
                            long nextMinInterval = GlobalContext.getSettings().optLong("next_install_min_interval");
                            long wait = (nextMinInterval != 0L ? nextMinInterval : 10000L) - sinceLastInstall;
                            delay += wait;
                            // Moving lastInstallTime ahead keeps the minimum gap between the
                            // scheduled attempts themselves; a call soon after sees a negative
                            // sinceLastInstall and so waits longer.
                            retryManager.lastInstallTime = System.currentTimeMillis() + wait;
                        } else {
                            retryManager.lastInstallTime = System.currentTimeMillis();
                        }
                        Handler handler = retryManager.handler;
                        // Unlike the silent-install path, this message leaves arg1 at 0.
                        handler.sendMessageDelayed(handler.obtainMessage(200, installInfo), delay);
                    }
                }
                break;
            }
            case 7:
                EventReporter.Holder.INSTANCE.sendEvent("download_notification", "download_notification_click", null, model);
                break;
            case 6:
                EventReporter.Holder.INSTANCE.sendEvent("download_notification", "download_notification_continue", null, model);
                break;
            case 5:
                EventReporter.Holder.INSTANCE.sendEvent("download_notification", "download_notification_pause", null, model);
                break;
            case 3:
                JSONObject jsonObject = new JSONObject();
                // Install events also carry install details taken from the download info.
                AppDownloadUtils.appendInstallInfo(jsonObject, downloadInfo);
                EventReporter.Holder.INSTANCE.sendEvent("download_notification", "download_notification_install", jsonObject, model);
                break;
        }
    }

    public void handleDownloadCancel(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        DownloadEventDispatcher dispatcher = DownloadEventDispatcher.getInstance();
        // The cancel task is posted before any reporting check, so it runs whether or not the
        // cancel is reported.
        dispatcher.mainHandler.post(new DownloadEventDispatcher.CancelTask(dispatcher, downloadInfo));
        DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
        // report_download_cancel defaults to 1; any other value sends an error report instead of
        // the event.
        if (setting.optInt("report_download_cancel",1) == 1) {
            EventReporter reporter = EventReporter.Holder.INSTANCE;
            new DownloadException(1012, "");
            AdDownloadModel model = ModelManager.Holder.INSTANCE.getModel(downloadInfo);
            if (model == null) {
                AssertUtils.fail();
                return;
            }
            // Nothing is sent once the model's cancelReported flag is set.
            if (model.cancelReported.get()) {
                return;
            }
            JSONObject extra = new JSONObject();
            try {
                AppDownloadUtils.appendDownloadInfo(extra, downloadInfo);
                extra.putOpt("fail_status", model.failStatus);
                extra.putOpt("fail_msg", model.failMsg);
                extra.put("download_failed_times", model.downloadFailedTimes);

                // The percent is a 0–1 fraction, for example 25 of 100 bytes gives 0.25; it is
                // left out when the total is not positive, which avoids dividing by zero.
                if (downloadInfo.totalBytes > 0) {
                    extra.put("download_percent", (double) downloadInfo.getCurrentBytes() / downloadInfo.totalBytes);
                }
                extra.put("download_status", downloadInfo.getDownloadStatus());
                long now = System.currentTimeMillis();

                // Elapsed times are added only for start times that are positive, and all are
                // measured from the same now.
                if (model.startDownloadTime > 0) {
                    extra.put("time_from_start_download", now - model.startDownloadTime);
                }
                if (model.getDownloadResumeTime() > 0) {
                    extra.put("time_from_download_resume", now - model.getDownloadResumeTime());
                }
                // Flags are encoded as 1 for true and 2 for false.
                extra.put("is_update_download", model.isUpdateDownload ? 1 : 2);
                extra.put("can_show_notification", NotificationUtils.canShowNotification() ? 1 : 2);
                extra.put("has_send_download_failed_finally", model.downloadFailedFinallySent.get() ? 1 : 2);
            } catch (JSONException e) {
                // A JSON failure is only logged; the event is still sent with the fields added
                // before it.
                e.printStackTrace();
            }
            reporter.sendEvent(model.eventTag,"download_cancel",extra,model);
        } else {
            EventReporter.Holder.INSTANCE.reportError(downloadInfo, new DownloadException(1012, ""));
        }

    }

}
