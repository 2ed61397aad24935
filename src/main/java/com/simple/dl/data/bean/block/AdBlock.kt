package com.simple.dl.data.bean.block

import kotlinx.parcelize.Parcelize

/**
 * "ad:feed" and "ad:banner" blocks.
 */
@Parcelize
data class AdBlock(
    override var id: Long,
    override var type: String?,
    override var title: String?,
    override var content: AdBlockContent
) : BaseBlock<AdBlockContent>(id, type, title, content)
