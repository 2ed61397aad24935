/*
 * Wraps NotificationManagerCompat.areNotificationsEnabled with the context from GlobalContext;
 * when GlobalContext has no context, the short-circuit returns false instead of calling it.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.ss.android.downloadlib.addownload.GlobalContext;

public class NotificationUtils {

    /**
     * Whether the user lets this app post notifications.
     */
    public static boolean canShowNotification() {
        Context context = GlobalContext.getContext();
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
