/*
 * Carries one nullable url through a Parcel; it is the only value written and read, so the write
 * and the read match.
 */
package com.simple.dl.data.bean

import android.os.Parcel
import android.os.Parcelable

data class WebInfo(val url: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebInfo> {
        override fun createFromParcel(parcel: Parcel): WebInfo {
            return WebInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<WebInfo?> {
            return arrayOfNulls(size)
        }
    }
}
