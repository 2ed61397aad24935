/*
 * Content of a game list that returns app as the market list and tag as the more tag.
 */
package com.simple.dl.data.bean.block

import android.os.Parcelable
import com.simple.dl.data.bean.MarketInfo
import kotlinx.android.parcel.Parcelize

/**
 * 游戏列表
 */
@Parcelize
data class GameInfoListBlockContent(val app: List<MarketInfo>, val tag: String?) : Parcelable, BlockContent {

    override fun getMarketList(): List<MarketInfo> {
        return app
    }

    override fun getMoreTag(): String? {
        return tag
    }

}
