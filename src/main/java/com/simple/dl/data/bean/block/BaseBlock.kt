/*
 * Abstract base for a page block with id, type, title and typed content. The type string picks
 * both the concrete subclass and the content class during JSON handling. The companion constants
 * are the type values BaseBlockJsonAdapter recognises.
 */
package com.simple.dl.data.bean.block

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.squareup.moshi.JsonClass
import com.peldevia.base.arch.list.JudgeItemContentAreSame

@JsonClass(generateAdapter = true)
abstract class BaseBlock<T : BlockContent>(
    open var id: Long,
    open var type: String?,
    open var title: String?,
    open var content: T
) : Parcelable, JudgeItemContentAreSame {

    /**
     * Starts true and is observable so bound views can react to changes; BaseBlockJsonAdapter
     * never writes it to JSON.
     */
    val showTitle = ObservableBoolean(true)


    /**
     * The key is the id alone, so two blocks with equal ids share a key whatever their content.
     */
    override fun getKey(): Any = id


    companion object {
        const val AD_FEED = "ad:feed"

        const val AD_BANNER = "ad:banner"

        const val BANNER_LIST = "app:list:banner"

        const val GAME_BIG_BANNER = "app:banner"

        const val GAME_LIST_VERTICAL = "app:list:vertical"

        const val GAME_LIST_RANK = "app:list:rank"

        const val GAME_LIST_HORIZONTAL = "app:list:line"

        const val GAME_RECOMMEND_LIST = "app:list:install"

        const val GAME_SEARCH_LIST = "app:list:search"

        const val MENU_LIST_ICON = "category:list:icon"

        const val TAG_LIST = "tag:list:grid"
    }


}
