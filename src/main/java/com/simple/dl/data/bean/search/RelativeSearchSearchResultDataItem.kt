/*
 * Related-search result holding a non-null list of strings, tagged with the relative search
 * constant.
 */
package com.simple.dl.data.bean.search

import android.os.Parcelable

import com.peldevia.base.arch.list.JudgeItemContentAreSame
import kotlinx.android.parcel.Parcelize

@Parcelize
class RelativeSearchSearchResultDataItem(override val entity: List<String>) :
    BaseSearchResultDataItem<List<String>>(
        SEARCH_RESULT_TYPE_RELATIVE, entity
    ),
    Parcelable,
    JudgeItemContentAreSame {
    /**
     * The key is the list's string form, so ["a", "b"] gives "[a, b]" and equal lists share a key.
     */
    override fun getKey(): Any {
        return entity.toString()
    }
}
