/*
 * Parcelable tag holding an id and an optional title, written as a long then a string and read
 * back in that same order.
 */
package com.simple.dl.data.bean

import android.os.Parcel
import android.os.Parcelable

data class MarketTag(val id: Long, val title: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MarketTag> {
        override fun createFromParcel(parcel: Parcel): MarketTag {
            return MarketTag(parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MarketTag?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares id and title, the same fields that the generated hashCode uses.
     */
    override fun equals(other: Any?): Boolean = other is MarketTag && other.id == id && other.title == title

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
    }
}
