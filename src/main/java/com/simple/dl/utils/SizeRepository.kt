package com.simple.dl.utils

/** Pixel sizes computed once from dp; 0 means not yet computed. */
object SizeRepository {
    @JvmField
    var DP_8 = 0

    @JvmField
    var DP_20 = 0
}
