package com.simple.dl.data.bean.block

import kotlinx.parcelize.Parcelize

/**
 * "tag:list:grid": a grid of tags.
 */
@Parcelize
data class TagListBlock(
    override var id: Long,
    override var type: String?,
    override var title: String?,
    override var content: TagListBlockContent
) : BaseBlock<TagListBlockContent>(id, type, title, content)
