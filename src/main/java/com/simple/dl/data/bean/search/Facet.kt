/*
 * Parcelable facet entry pairing a name and title with its search count.
 */
package com.simple.dl.data.bean.search

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Facet(val name: String?, val searchCount: Int, val title: String?) : Parcelable
