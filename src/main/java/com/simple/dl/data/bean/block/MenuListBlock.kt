package com.simple.dl.data.bean.block

import com.simple.dl.data.bean.block.menu.BaseMenu
import kotlinx.parcelize.Parcelize

/**
 * "category:list:icon": a grid of menus.
 */
@Parcelize
data class MenuListBlock(
    override var id: Long,
    override var type: String?,
    override var title: String?,
    override var content: BlockListContent<BaseMenu>
) : BaseBlock<BlockListContent<BaseMenu>>(id, type, title, content)
