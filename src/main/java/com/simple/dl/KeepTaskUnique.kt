package com.simple.dl

import com.peldevia.net.NetConfig
import com.peldevia.update.data.bean.UpdateBean
import timber.log.Timber

/**
 * Keeps each global navigation task (login, update) from being started twice, and holds an
 * update found at start until the splash screen is done.
 */
class KeepTaskUnique {

    val mNavigationTask: MutableSet<NetConfig.ERROR_CODE> = mutableSetOf()
    var mUpdateBean: UpdateBean? = null

    fun addTask(task: NetConfig.ERROR_CODE) {
        mNavigationTask.add(task)
    }

    fun completeTask(task: NetConfig.ERROR_CODE) {
        mNavigationTask.remove(task)
        Timber.tag("KeepTaskUnique").d("completeTask() called with: task = [$task]")
    }

    companion object {
        var mInstance: KeepTaskUnique? = null

        fun getInstance(): KeepTaskUnique = mInstance ?: KeepTaskUnique().also { mInstance = it }
    }
}
