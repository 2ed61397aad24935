package com.simple.dl.data.bean

import com.peldevia.base.arch.list.JudgeItemContentAreSame

data class MarketInfoList(var list: List<MarketInfo>) : JudgeItemContentAreSame {

    /**
     * Ids are joined without a separator and in list order, e.g. ids 12 and 3 give "123".
     */
    override fun getKey(): Any {
        val key =  StringBuilder()
        list.forEach {
            key.append(it.id)
        }
        return key.toString()
    }

    override fun equals(other: Any?): Boolean {
        // Lists with the same ids in the same order compare equal.
        return (other as? MarketInfoList)?.getKey() == getKey()
    }
}
