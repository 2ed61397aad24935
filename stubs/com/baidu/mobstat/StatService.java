// Stand-in for Baidu Mobstat (com.baidu.mobstat), not served by any registry here: only the members this project calls.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Analytics: nothing is sent anywhere; each call is only written to the debug log. */
public class StatService {
    private static final String TAG = "StatService";

    private StatService() {
    }

    public static void start(Context context) {
        Log.d(TAG, "start");
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannelWithCode) {
        Log.d(TAG, "channel " + channel);
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
        onEvent(context, eventId, label, acc, null);
    }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
        Log.d(TAG, "event " + eventId + " " + label + " x" + acc + (attributes == null ? "" : " " + attributes));
    }

    public static void onPageStart(Context context, String pageName) {
        Log.d(TAG, "page start " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.d(TAG, "page end " + pageName);
    }
}
