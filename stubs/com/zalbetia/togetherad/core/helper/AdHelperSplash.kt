// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.zalbetia.togetherad.core.listener.SplashListener

/** A splash ad into the container; no provider loads one here, so the listener hears why. */
object AdHelperSplash {
    private val handler = Handler(Looper.getMainLooper())

    fun realShow(activity: Activity, alias: String, ratioMap: Map<String, Int>?, container: ViewGroup, listener: SplashListener) {
        requestAd(handler, alias, ratioMap, listener)
    }
}
