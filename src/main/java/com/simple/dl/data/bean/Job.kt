/*
 * Describes one job list entry: a JobType, a drawable icon, editable texts and three mutable
 * counters. @Keep keeps the class through code shrinking, and getKey is exposed through
 * JudgeItemContentAreSame.
 */
package com.simple.dl.data.bean

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.simple.dl.module.home.job.JobType
import com.peldevia.base.arch.list.JudgeItemContentAreSame

@Keep
class Job(
        val type: JobType,
        @DrawableRes
        val icon: Int,
        var title: String?,
        var des: String?,
        var btn: String?,
        var needTimes: Int = 0,
        var remainTimes: Int = 0,
        var remainingReceiverTimes: Int = 0
) : JudgeItemContentAreSame {


    /**
     * The key uses only type and the counters, so entries that differ only in icon or texts share
     * a key. For example, counters 3, 1 and 0 add "310" after the type's string form.
     */
    override fun getKey(): Any {
        return "$type$needTimes$remainTimes$remainingReceiverTimes"
    }

    override fun toString(): String {
        return "Job(type=$type, icon=$icon, title='$title', des='$des', btn='$btn', needTimes=$needTimes, remainTimes=$remainTimes, remainingReceiverTimes=$remainingReceiverTimes)"
    }
}
