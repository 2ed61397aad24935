/*
 * Hot search result holding a nullable string list; for plain lists the base key lookup returns
 * the hot search tag.
 */
package com.simple.dl.data.bean.search

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class HotSearchSearchResultDataItem(override val entity: List<String>?) :
    BaseSearchResultDataItem<List<String>?>(SEARCH_RESULT_TYPE_HOT_SEARCH, entity), Parcelable
