/*
 * Block content that is itself a list of elements, with market info gathered lazily from the
 * elements that are BigBannerBlockContent. Parcelling goes through the companion Parceler, which
 * writes only the list elements.
 */
package com.simple.dl.data.bean.block

import android.os.Parcel
import android.os.Parcelable
import com.simple.dl.data.bean.MarketInfo
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * 区块的内容数据.可以是list
 */
@Parcelize
class BlockListContent<E> : ArrayList<E>(), Parcelable, BlockContent {

    var marketInfoList: MutableList<MarketInfo> = mutableListOf()

    /**
     * Fills the cache on the first call; once it is filled, later list changes are not reflected.
     * If no element qualifies, the list is rescanned on every call.
     */
    override fun getMarketList(): List<MarketInfo> {
        if (marketInfoList.isEmpty()){
            this.forEach {
                if (it is BigBannerBlockContent){
                    marketInfoList.add(it.app)
                }
            }
        }

        return marketInfoList
    }


    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): E {
        return super.removeAt(index)
    }

    companion object : Parceler<BlockListContent<*>> {
        override fun BlockListContent<*>.write(parcel: Parcel, flags: Int) {
            parcel.writeList(this)
        }

        /**
         * marketInfoList is not parcelled, so a restored copy rebuilds it on its first
         * getMarketList call.
         */
        override fun create(parcel: Parcel): BlockListContent<*> {
            val content = BlockListContent<Any?>()
            parcel.readList(content, BlockListContent::class.java.classLoader)
            return content
        }
    }
}
