/*
 * Wraps a MarketInfo as an app search result, always tagged with the app type constant.
 */
package com.simple.dl.data.bean.search

import android.os.Parcelable

import com.simple.dl.data.bean.MarketInfo
import com.peldevia.base.arch.list.JudgeItemContentAreSame
import kotlinx.android.parcel.Parcelize

@Parcelize
class AppSearchResultDataItem(override var entity: MarketInfo) :
    BaseSearchResultDataItem<MarketInfo>(SEARCH_RESULT_TYPE_APP, entity), Parcelable, JudgeItemContentAreSame {

    /**
     * Keyed by the market entry's id rather than by the base class lookup.
     */
    override fun getKey(): Any = entity.id

}
