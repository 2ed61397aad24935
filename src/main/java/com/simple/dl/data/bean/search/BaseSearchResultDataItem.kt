/*
 * Defines the common shape of a search result: a type tag plus an optional typed entity, with
 * constants naming the tags that the JSON adapter switches on.
 */
package com.simple.dl.data.bean.search

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.peldevia.base.arch.list.JudgeItemContentAreSame

@JsonClass(generateAdapter = true)
abstract class BaseSearchResultDataItem<T>(val type: String, open val entity: T?) :
    Parcelable,
    JudgeItemContentAreSame {

    /**
     * Uses the entity's own key when it implements JudgeItemContentAreSame; otherwise, including a
     * null entity, which falls back to the type string, the key is the type itself.
     */
    override fun getKey(): Any {
        val any = entity ?: type
        return if (any is JudgeItemContentAreSame) {
            any.getKey()
        } else {
            type
        }
    }

    /**
     * The ad and thread tags have no dedicated subclass here, so the adapter decodes them as
     * AnySearchResultDataItem.
     */
    companion object {
        const val SEARCH_RESULT_TYPE_AD = "ad"
        const val SEARCH_RESULT_TYPE_APP = "app"
        const val SEARCH_RESULT_TYPE_THREAD = "thread"
        const val SEARCH_RESULT_TYPE_HOT_SEARCH = "hot_search"
        const val SEARCH_RESULT_TYPE_RELATIVE = "relative_search"
    }

}
