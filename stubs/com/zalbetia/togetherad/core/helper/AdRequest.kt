// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core.helper

import android.os.Handler
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.listener.BaseListener
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import kotlin.random.Random

/**
 * Tries the known providers named in [ratioMap] (or the public ratio), picked by weight, on
 * [handler]'s thread: each reports onAdStartRequest and then onAdFailed, since none loads an ad,
 * and then the listener hears onAdFailedAll. [onProvider] is told each provider as it is tried.
 */
internal fun requestAd(
    handler: Handler,
    alias: String,
    ratioMap: Map<String, Int>?,
    listener: BaseListener?,
    onProvider: (BaseAdProvider) -> Unit = {}
) {
    handler.post {
        val left = (ratioMap ?: TogetherAd.getPublicProviderRatio())
            .filter { it.value > 0 && it.key in TogetherAd.providers }.toMutableMap()
        while (left.isNotEmpty()) {
            var pick = Random.nextInt(left.values.sum())
            val type = left.keys.first { pick -= left.getValue(it); pick < 0 }
            left.remove(type)
            val provider = TogetherAd.providers.getValue(type)()
            onProvider(provider)
            listener?.onAdStartRequest(type)
            listener?.onAdFailed(type, "$alias: ${provider.failedMsg}")
        }
        listener?.onAdFailedAll()
    }
}
