/*
 * Parcelable update descriptor that ApkDownloadService reads from intent extras to download or
 * install an APK.
 */
package com.peldevia.update.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableField
import com.peldevia.apk.ApkExtendInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateBean(var force: Boolean? = null,
                      var uri: String?,
                      var packageName: String?,
                      @JvmField var appVersion: ApkBean.AppVersion,
                      var md5: String?,
                      var size: Long,
                      var status: Int
) : ApkBean, Parcelable {
    /**
     * Parcelize writes only primary-constructor properties, so this field is never parcelled; a
     * bean read back from an intent starts with an empty field.
     */
    @Transient
    val apkExtendInfo: ObservableField<ApkExtendInfo> = ObservableField()
}
