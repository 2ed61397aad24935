// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core.helper

/** The wanted ad size, in dp. */
class AdSize(val width: Int, val height: Int)
