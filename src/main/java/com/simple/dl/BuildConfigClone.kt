package com.simple.dl

/**
 * Build settings of the second app entry that ApplicationViewModel offers (its launcher alias is
 * EmptySecondActivity, disabled in the manifest until switched on).
 */
object BuildConfigClone {
    const val SECOND_APP_ENABLE = true
    const val SECOND_APP_NAME = "灰螺极速版"
    const val SECOND_APP_MEMO = "更小更快的灰螺"
    const val SECOND_APP_PACKAGE_NAME = "com.teigan.brett.lite"
    const val SECOND_APP_URL = "files/app.apk"
}
