package com.simple.dl.module.home.job

import android.content.Context
import com.simple.dl.utils.AppContext
import com.simple.dl.utils.SpHelper
import com.peldevia.base.util.toast
import java.util.Calendar

/**
 * Task progress per job type for the current period, kept in the "xxx-single" preferences. A period
 * starts at each of the day's refresh times (see [createCalendars]); progress read in a later
 * period starts again from zero, and unclaimed rewards of the old one are gone.
 */
object JobStore {

    interface StoreChangeListener {
        fun onChange(data: MutableMap<JobType, StoreItem>)
    }

    val listeners = mutableListOf<StoreChangeListener>()

    private var mPeriod = 0L
    private var mStore: MutableMap<JobType, StoreItem>? = null

    /** This period's progress, read from the preferences on first use and after each refresh time. */
    val store: MutableMap<JobType, StoreItem>?
        get() {
            val period = periodStart()
            if (mStore == null || period != mPeriod) load(AppContext.INSTANCE, period)
            return mStore
        }

    /** How many completions one reward of 200 integral takes. */
    fun coefficient(type: JobType): Int = when (type) {
        JobType.download -> 1
        JobType.video -> 5
        JobType.news -> 5
        JobType.love -> 5
    }

    /** Counts [n] more completions of [type]; returns the count before. */
    fun getAndAdd(type: JobType, n: Int, ctx: Context?): Int {
        val item = store!![type]!!
        return item.completedJobCount.also { item.completedJobCount += n; save(ctx ?: AppContext.INSTANCE, item) }
    }

    /** Counts [times] more claimed rewards of [type]; returns the count before. */
    fun getAndReceiver(type: JobType, times: Int): Int {
        val item = store!![type]!!
        return item.receivedCount.also { item.receivedCount += times; save(AppContext.INSTANCE, item) }
    }

    private fun save(ctx: Context, item: StoreItem) {
        ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putString("sp_job_${item.jobType.name}", "${item.completedJobCount},${item.receivedCount}").apply()
        listeners.toList().forEach { it.onChange(mStore!!) }
    }

    private fun load(ctx: Context, period: Long) {
        val sp = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        val samePeriod = sp.getLong("sp_job_period", 0L) == period
        if (!samePeriod) {
            sp.edit().putLong("sp_job_period", period).apply {
                JobType.values().forEach { remove("sp_job_${it.name}") }
            }.apply()
        }
        mStore = JobType.values().associateWith { type ->
            val counts = sp.getString("sp_job_${type.name}", null).takeIf { samePeriod }?.split(",")
            StoreItem(type, counts?.get(0)?.toInt() ?: 0, counts?.get(1)?.toInt() ?: 0)
        }.toMutableMap()
        mPeriod = period
    }

    /** The last refresh time not after now: today's, or yesterday's last one before the first. */
    private fun periodStart(): Long {
        val calendars = createCalendars()
        val now = calendars[0]
        val refreshTimes = calendars.subList(1, calendars.size)
        return (refreshTimes.lastOrNull { !it.after(now) }
            ?: refreshTimes.last().apply { add(Calendar.DAY_OF_MONTH, -1) }).timeInMillis
    }

    private const val SP_NAME = "xxx-single"
}

/**
 * For example, 7 news reads with a coefficient of 5 give needTimes 5, remainTimes 3 and one reward
 * earned; if none was claimed yet, one is still to claim.
 */
fun calculation(item: StoreItem): CalculationResult {
    val coefficient = JobStore.coefficient(item.jobType)
    val canReceiverTimes = item.completedJobCount / coefficient
    return CalculationResult(
        needTimes = coefficient,
        remainTimes = coefficient - item.completedJobCount % coefficient,
        canReceiverTimes = canReceiverTimes,
        remainingReceiverTimes = canReceiverTimes - item.receivedCount
    )
}

/** [0] is now; then today's refresh times 12:00, 17:00 and 20:00. */
fun createCalendars(): List<Calendar> {
    val now = Calendar.getInstance()
    return listOf(now) + listOf(12, 17, 20).map { hour ->
        (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}

/**
 * Claims [times] finished rewards of [type] worth [value] integral. False, with nothing marked
 * claimed, when the integral would pass its cap.
 */
fun obtainIntegral(ctx: Context, value: Int, type: JobType, times: Int): Boolean {
    if (!SpHelper.addIntegral(ctx, value)) return false
    JobStore.getAndReceiver(type, times)
    ctx.toast("恭喜您获取${value}积分成功!")
    return true
}
