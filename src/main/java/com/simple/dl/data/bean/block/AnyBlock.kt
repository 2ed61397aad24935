package com.simple.dl.data.bean.block

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A block of a type this app doesn't know. Its content is skipped when read (CustomizeJsonAdapters)
 * and shows nothing.
 */
@Parcelize
data class AnyBlock(
    override var id: Long,
    override var type: String?,
    override var title: String?,
    override var content: @RawValue BlockContent
) : BaseBlock<BlockContent>(id, type, title, content)
