/*
 * Parcelable bundle of one search request's parameters, including the keyword forms, the facet and
 * the page number.
 */
package com.simple.dl.data.bean.search

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchQuery(
    val facet: String?,
    val keyword: String?,
    val openCorrect: Boolean,
    val page: Int,
    val realKeyword: String?
) : Parcelable
