// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.zalbetia.togetherad.core.listener.NativeListener

/** A templated video-feed ad into the container; none loads here, so the listener hears why. */
object AdHelperVideoFeed {
    private val handler = Handler(Looper.getMainLooper())

    fun showTemplate(
        activity: Activity,
        alias: String,
        ratioMap: Map<String, Int>?,
        extras: Map<String, Any>?,
        container: ViewGroup,
        listener: NativeListener
    ) {
        requestAd(handler, alias, ratioMap, listener)
    }
}
