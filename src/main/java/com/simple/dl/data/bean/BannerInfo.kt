/*
 * Holds one banner, tagged by type, that carries an image or a video, and parcels it by hand. The
 * parcel layout is the type, then a presence flag with imageInfo, then videoInfo as a nested
 * parcelable.
 */
package com.simple.dl.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerInfo(
    val type: String?,
    val imageInfo: ImageInfo?,
    val videoInfo: VideoInfo?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BannerInfo> {
        const val TYPE_UNKNOWN = "unknown"
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
        override fun createFromParcel(parcel: Parcel): BannerInfo {
            return BannerInfo(
                parcel.readString(),
                if (parcel.readInt() != 0) ImageInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readParcelable(BannerInfo::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<BannerInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A 1/0 flag comes before imageInfo so createFromParcel knows whether to read it or leave
        // it null.
        if (imageInfo != null) {
            parcel.writeInt(1)
            imageInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(videoInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
