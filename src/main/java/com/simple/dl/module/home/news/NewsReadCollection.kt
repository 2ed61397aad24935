package com.simple.dl.module.home.news

import android.content.Context
import com.simple.dl.module.home.job.JobStore
import com.simple.dl.module.home.job.JobType

/**
 * The news pages read since the app started; each one counts once toward the news task.
 */
object NewsReadCollection {

    private val mRead = mutableSetOf<String>()

    fun add(data: String, ctx: Context) {
        if (mRead.add(data)) {
            JobStore.getAndAdd(JobType.news, 1, ctx)
        }
    }
}
