/*
 * Holds a mutable logging flag and a Timber tree whose log override does nothing.
 */
package com.peldevia.utils

import timber.log.Timber

object LogUtils {
    /**
     * 是否输出Log
     */
    @JvmField
    var enable = false

    class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        }

    }
}
