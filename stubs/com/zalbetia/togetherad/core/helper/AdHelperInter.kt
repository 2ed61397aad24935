// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import java.lang.ref.WeakReference

/** An interstitial; [reload] finds no provider with an ad here. [mRatioMap] is its own ratio. */
class AdHelperInter(
    activity: Activity,
    private val alias: String,
    ratioMap: Map<String, Int>? = null,
    adSize: AdSize? = null
) {
    private val handler = Handler(Looper.getMainLooper())
    val mActivity = WeakReference(activity)
    val mRatioMap: Map<String, Int>? = ratioMap

    /** The provider last tried. */
    var adProvider: BaseAdProvider? = null

    fun reload(ratioMap: Map<String, Int>) {
        requestAd(handler, alias, ratioMap, null) { adProvider = it }
    }
}
