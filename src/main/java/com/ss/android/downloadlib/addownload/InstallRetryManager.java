/*
 * A main-looper Handler receives message 200 carrying a PendingInstallInfo and runs retryInstall,
 * which asks PackageManager for the package and stops if it is found. Only when the lookup throws
 * NameNotFoundException does it fetch the DownloadInfo by downloadId from the DownloadManager
 * singleton and the ad model by adId from the ModelManager holder, then hands both to
 * AppDownloadUtils.handleNotificationOpen.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadlib.AppDownloadUtils;
import com.ss.android.downloadlib.addownload.model.ModelManager;
import com.ss.android.downloadlib.addownload.model.PendingInstallInfo;
import com.ss.android.socialbase.downloader.downloader.DownloadManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Message 200 (obj a PendingInstallInfo) checks an install later: if the app is still not
 * installed, its download is opened again.
 */
public class InstallRetryManager {
    private static final InstallRetryManager INSTANCE = new InstallRetryManager();
    public long lastInstallTime;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 200 && msg.obj instanceof PendingInstallInfo) {
            retryInstall((PendingInstallInfo) msg.obj);
        }
        // Returning true marks every message as handled, including ones with another what value,
        // so Handler.handleMessage is never reached.
        return true;
    });

    public static InstallRetryManager getInstance() {
        return INSTANCE;
    }

    private static void retryInstall(PendingInstallInfo info) {
        Context context = GlobalContext.getContext();
        if (context == null) {
            return;
        }
        try {
            context.getPackageManager().getPackageInfo(info.packageName, 0);
            return;
        } catch (PackageManager.NameNotFoundException notInstalled) {
        }
        DownloadInfo downloadInfo = DownloadManager.getInstance(context).getDownloadInfo(info.downloadId);
        AdDownloadModel model = ModelManager.Holder.INSTANCE.getModelById(info.adId);
        // Either lookup may miss, for example after removeModel for that adId; then nothing is
        // reopened.
        if (downloadInfo != null && model != null) {
            AppDownloadUtils.handleNotificationOpen(downloadInfo, model);
        }
    }
}
