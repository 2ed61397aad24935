/*
 * Holds an image record: an id and uri, three optional Ints (w, h, size) and an optional memo,
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same sequence, because a Parcel stores values by position rather
 * than by name. Adding or reordering a field means changing both methods together.
 */
package com.simple.dl.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ImageInfo(
        val id: Long,
        val uri: String?,
        val w: Int? = null,
        val h: Int? = null,
        val size: Int? = null,
        val memo: String? = null
) : Parcelable {

    override fun describeContents() = 0

    // Each nullable Int is written as a presence flag followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uri)
        if (w != null) {
            parcel.writeInt(1)
            parcel.writeInt(w)
        } else {
            parcel.writeInt(0)
        }
        if (h != null) {
            parcel.writeInt(1)
            parcel.writeInt(h)
        } else {
            parcel.writeInt(0)
        }
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(memo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = object : Parcelable.Creator<ImageInfo> {
            // Reads back in writeToParcel's sequence, and each flag decides whether an Int value
            // follows. For example, flags 1, 0, 1 make it read two values and give w and size
            // while h stays null.
            override fun createFromParcel(parcel: Parcel) = ImageInfo(
                    parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ImageInfo>(size)

        }
    }
}
