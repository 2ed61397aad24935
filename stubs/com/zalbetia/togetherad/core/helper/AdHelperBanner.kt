// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.zalbetia.togetherad.core.listener.BannerListener

/** A banner into [show]'s container; no provider loads one here, so the listener hears why. */
class AdHelperBanner {
    private val handler = Handler(Looper.getMainLooper())

    fun show(
        activity: Activity,
        alias: String,
        ratioMap: Map<String, Int>? = null,
        container: ViewGroup,
        listener: BannerListener,
        adSize: AdSize? = null
    ) {
        requestAd(handler, alias, ratioMap, listener)
    }

    /** Drops the callbacks not yet delivered. */
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
    }
}
