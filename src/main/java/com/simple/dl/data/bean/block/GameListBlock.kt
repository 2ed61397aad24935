package com.simple.dl.data.bean.block

import kotlinx.parcelize.Parcelize

/**
 * The app list blocks ("app:list:vertical", ":rank", ":line", ":install", ":search").
 */
@Parcelize
data class GameListBlock(
    override var id: Long,
    override var type: String?,
    override var title: String?,
    override var content: GameInfoListBlockContent
) : BaseBlock<GameInfoListBlockContent>(id, type, title, content)
