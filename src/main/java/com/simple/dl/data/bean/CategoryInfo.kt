/*
 * Describes a category node that may hold child categories, with a hand-written Parcelable that
 * writes the tree depth-first. Each nullable Int or Boolean is written as a 1/0 presence flag,
 * followed by its value only when present, with booleans written as 1 or 0. createFromParcel must
 * read exactly the same sequence. isSelected is UI state outside the constructor, so it is neither
 * parcelled nor part of equals.
 */
package com.simple.dl.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

data class CategoryInfo(
    val id: Int?,
    val isCategory: Boolean? = true,
    val isList: Boolean? = false,
    val isNav: Boolean? = false,
    val sort: Int? = 1,
    val title: String? = "",
    val type: String? = null,
    val children: List<CategoryInfo>? = null
) : Parcelable {

    val isSelected = ObservableBoolean(false)

    companion object CREATOR : Parcelable.Creator<CategoryInfo> {
        override fun createFromParcel(parcel: Parcel): CategoryInfo {
            return CategoryInfo(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Reads size children by recursing into createFromParcel, matching the
                    // depth-first write order; for example, flag 1 and size 2 are followed by two
                    // full child records.
                    val size = parcel.readInt()
                    val list = ArrayList<CategoryInfo>(size)
                    var i = size
                    while (i != 0) {
                        list.add(createFromParcel(parcel))
                        i -= 1
                    }
                    list
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<CategoryInfo?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * The order here must match createFromParcel field for field, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        if (isCategory != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCategory) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isList != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isList) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isNav != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isNav) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (sort != null) {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        // A null list writes only a 0 flag, while an empty list writes 1 and then size 0, so the
        // two stay distinct after a round trip.
        if (children != null) {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (child in children) {
                child.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
