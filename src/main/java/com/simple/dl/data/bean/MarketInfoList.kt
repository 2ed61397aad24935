package com.simple.dl.data.bean

import com.peldevia.base.arch.list.JudgeItemContentAreSame

data class MarketInfoList(var list: List<MarketInfo>) : JudgeItemContentAreSame {

    /**
     * Ids are each followed by a comma, in list order, e.g. ids 12 and 3 give "12,3,".
     */
    override fun getKey(): Any {
        val key =  StringBuilder()
        list.forEach {
            key.append(it.id).append(',')
        }
        return key.toString()
    }

    override fun equals(other: Any?): Boolean {
        // Lists with the same ids in the same order compare equal.
        return (other as? MarketInfoList)?.getKey() == getKey()
    }
}
