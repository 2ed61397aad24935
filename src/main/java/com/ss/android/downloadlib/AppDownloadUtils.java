package com.ss.android.downloadlib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadlib.addownload.GlobalContext;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDownloadUtils {

    /**
     * Opens the ad's app when it is installed; otherwise opens the downloaded file with the app
     * for its type (the installer for an APK).
     */
    public static void handleNotificationOpen(DownloadInfo info, AdDownloadModel model) {
        Context context = GlobalContext.getContext();
        if (context == null) {
            return;
        }
        Intent intent = model.packageName == null ? null
                : context.getPackageManager().getLaunchIntentForPackage(model.packageName);
        if (intent == null) {
            // Android 7 and later refuse a file:// address: the file goes through the app's provider.
            File file = new File(info.getFilePath());
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".dlapk", file)
                    : Uri.fromFile(file);
            intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, info.mimeType)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            Log.w("AppDownloadUtils", "can't open download " + info.getId(), e);
        }
    }

    /**
     * Adds where the downloaded file is and whether it is complete.
     */
    public static void appendInstallInfo(JSONObject json, DownloadInfo info) {
        try {
            json.put("file_path", info.getFilePath());
            json.put("file_exists", new File(info.getFilePath()).exists() ? 1 : 2);
            json.put("download_complete", info.totalBytes > 0 && info.getCurrentBytes() >= info.totalBytes ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void appendDownloadInfo(JSONObject json, DownloadInfo info) throws JSONException {
        json.put("download_id", info.getId());
        json.put("name", info.getFileName());
        json.put("cur_bytes", info.getCurrentBytes());
        json.put("total_bytes", info.totalBytes);
    }
}
