// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import java.lang.ref.WeakReference

/** A rewarded video; [load] finds no provider with an ad here, so the listener hears why. */
class AdHelperReward(activity: Activity, private val alias: String, private val listener: RewardListener) {
    private val handler = Handler(Looper.getMainLooper())
    val mActivity = WeakReference(activity)

    /** The provider last tried. */
    var adProvider: BaseAdProvider? = null

    fun load() {
        requestAd(handler, alias, null, listener) { adProvider = it }
    }
}
