/*
 * Holds a search result of any type tag with an optional parcelable entity; the adapter's fallback
 * for tags with no dedicated subclass.
 */
package com.simple.dl.data.bean.search

import android.os.Parcelable

import com.peldevia.base.arch.list.JudgeItemContentAreSame
import kotlinx.android.parcel.Parcelize

@Parcelize
class AnySearchResultDataItem(
    val anyType: String,
    override val entity: Parcelable?
) : BaseSearchResultDataItem<Any>(anyType, entity), JudgeItemContentAreSame {

    /**
     * The key joins the type and the entity's string form, so type "ad" with a null entity gives
     * "adnull".
     */
    override fun getKey(): Any = "$anyType$entity"

}
