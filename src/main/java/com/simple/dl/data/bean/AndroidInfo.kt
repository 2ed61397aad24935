/*
 * Carries an app package's name, size and download url through a Parcel with a hand-written
 * Parcelable. Only the three constructor fields are written, so extendInfo starts empty in every
 * instance, including ones rebuilt from a parcel.
 */
package com.simple.dl.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.peldevia.apk.ApkExtendInfo
import kotlinx.parcelize.IgnoredOnParcel

data class AndroidInfo(
    val packageName: String?,
    val packageSize: Long,
    var url: String?
) : Parcelable {

    /**
     * Observable holder for extra APK details; it is skipped when parcelling and must be filled
     * again after createFromParcel.
     */
    @IgnoredOnParcel
    @Transient
    val extendInfo = ObservableField<ApkExtendInfo>()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeLong(packageSize)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AndroidInfo> {
        /**
         * Reads in the same order writeToParcel writes: name, then size, then url.
         */
        override fun createFromParcel(parcel: Parcel): AndroidInfo {
            return AndroidInfo(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AndroidInfo?> {
            return arrayOfNulls(size)
        }
    }
}
