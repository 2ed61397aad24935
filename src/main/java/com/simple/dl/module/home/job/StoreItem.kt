/*
 * Holds completed and received counts for one job type, both starting at zero.
 */
package com.simple.dl.module.home.job

import androidx.annotation.Keep

@Keep
data class StoreItem(val jobType: JobType, var completedJobCount: Int = 0, var receivedCount: Int = 0)
