// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core

import android.content.Context
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import com.zalbetia.togetherad.csj.CsjProvider

/** The ad providers by type. Only CSJ is known here, and it has no SDK to load an ad with. */
object TogetherAd {
    internal val providers: Map<String, () -> BaseAdProvider> = mapOf("csj" to ::CsjProvider)

    /** No ad SDK is started here. */
    fun init(context: Context) {
    }

    /** Each known provider, weight 1. */
    fun getPublicProviderRatio(): Map<String, Int> = providers.keys.associateWith { 1 }
}
