package com.simple.dl

/**
 * Build settings for the optional "second app" entry of the category screen. This build ships
 * without one, so the entry stays off and the strings are empty.
 */
object BuildConfigClone {
    const val SECOND_APP_ENABLE = false
    const val SECOND_APP_MEMO = ""
    const val SECOND_APP_NAME = ""
    const val SECOND_APP_PACKAGE_NAME = ""
    const val SECOND_APP_URL = ""
}
