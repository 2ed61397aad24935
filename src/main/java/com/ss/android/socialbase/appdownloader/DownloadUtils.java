/*
 * Checks whether an installed package declares a given service.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class DownloadUtils {

    /**
     * True when the package has a service of this class name.
     */
    public static boolean isServiceExist(Context context, String packageName, String className) {
        if (context == null) {
            return false;
        }
        // An explicit Intent naming package and class can match only that one component; a null or
        // an empty result both lead to false.
        List<ResolveInfo> services = context.getPackageManager()
                .queryIntentServices(new Intent().setClassName(packageName, className), 0);
        return services != null && !services.isEmpty();
    }
}
