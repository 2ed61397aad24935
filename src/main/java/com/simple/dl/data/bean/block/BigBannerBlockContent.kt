/*
 * Content of a single big banner, one app plus its banner info, exposing the app as a one-element
 * market list and no more tag.
 */
package com.simple.dl.data.bean.block

import android.os.Parcelable
import com.simple.dl.data.bean.BannerInfo
import com.simple.dl.data.bean.MarketInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BigBannerBlockContent(val app: MarketInfo, val banner: BannerInfo) : Parcelable, BlockContent {

    override fun getMarketList(): List<MarketInfo> {
        return mutableListOf(app)
    }

    override fun getMoreTag(): String? {
        return null
    }

}
