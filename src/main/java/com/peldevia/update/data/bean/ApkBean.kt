/*
 * Parcelable marker type whose nested AppVersion carries a version's code, name, memo and release
 * flag via Parcelize.
 */
package com.peldevia.update.data.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

interface ApkBean : Parcelable {
    @Parcelize
    class AppVersion(var release: Boolean? = null,
                     @JvmField var memo: String? = null,
                     var versionCode: Int = 0,
                     @JvmField var versionName: String? = null) : Parcelable
}
