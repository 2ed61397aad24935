package com.simple.dl.data.bean.block

import kotlinx.parcelize.Parcelize

/**
 * "app:list:banner": a carousel of app banners.
 */
@Parcelize
data class BannerListBlock(
    override var id: Long,
    override var type: String?,
    override var title: String?,
    override var content: BlockListContent<BigBannerBlockContent>
) : BaseBlock<BlockListContent<BigBannerBlockContent>>(id, type, title, content)
