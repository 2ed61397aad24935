/*
 * The defaults return null, so implementers override only the lookups whose data they carry.
 */
package com.simple.dl.data.bean.block

import com.simple.dl.data.bean.MarketInfo

/**
 * 区块的内容数据
 */
interface BlockContent {

    open fun getMarketList(): List<MarketInfo>? {
        return null
    }

    open fun getMoreTag(): String? {
        return null
    }

}
