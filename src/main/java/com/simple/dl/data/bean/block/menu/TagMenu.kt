/*
 * Menu entry wrapping a CategoryInfo; its shown title is that category's title.
 */
package com.simple.dl.data.bean.block.menu

import com.simple.dl.data.bean.CategoryInfo

class TagMenu(icon: String?, type: String?, var tag: CategoryInfo) : BaseMenu(icon, type) {

    override fun getShowTitle(): String?{
        return tag.title
    }

}
