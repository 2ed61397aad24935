// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core.provider

/** One ad network. None is served here, so a provider never loads an ad. */
abstract class BaseAdProvider {
    /** Why this provider brings no ad. */
    open val failedMsg: String = "no ad SDK in this build"
}
