/*
 * Parcelable block content for ad blocks, holding only a nullable type string.
 */
package com.simple.dl.data.bean.block

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdBlockContent(val type: String?) : Parcelable, BlockContent {


}
