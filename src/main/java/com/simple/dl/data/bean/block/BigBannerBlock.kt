package com.simple.dl.data.bean.block

import kotlinx.parcelize.Parcelize

/**
 * "app:banner": one app with its banner.
 */
@Parcelize
data class BigBannerBlock(
    override var id: Long,
    override var type: String?,
    override var title: String?,
    override var content: BigBannerBlockContent
) : BaseBlock<BigBannerBlockContent>(id, type, title, content)
