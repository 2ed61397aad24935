// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.csj

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zalbetia.togetherad.core.provider.BaseAdProvider

/** CSJ (Pangle): its SDK is not served, so the loaded ads stay null. */
class CsjProvider : BaseAdProvider() {
    override val failedMsg = "the CSJ (Pangle) SDK is not in this build"
    var mttRewardVideoAd: TTRewardVideoAd? = null
    var mTtInteractionAd: TTNativeExpressAd? = null
}
