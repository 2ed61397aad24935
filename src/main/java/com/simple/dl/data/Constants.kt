/*
 * Groups string-valued enums for screen orientation and ad provider; each constant carries its
 * lowercase wire value in type.
 */
package com.simple.dl.data

object Constants {
    enum class Orientation(val type: String) {
        PORTRAIT("portrait"),
        LANDSCAPE("landscape"),
        UNSPECIFIED("unspecified")
    }

    /**
     * 广告商
     */
    enum class AdProviderType(val type: String) {
        CSJ("csj"),
        BAIDU("baidu"),
        KS("ks")
    }

}
