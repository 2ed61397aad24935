/*
 * Base of the menu entries: it holds icon and type, and its type constants choose the subclass
 * during JSON parsing. The shown title is fixed placeholder text unless a subclass overrides it.
 */
package com.simple.dl.data.bean.block.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseMenu(open var icon: String?, open var type: String?) {

    companion object {
        public const val TYPE_TAG = "tag"
        public const val TYPE_LINK = "link"
    }

    open fun getShowIcon(): String?{
        return icon
    }

    open fun getShowTitle(): String?{
        return "未知"
    }



}
