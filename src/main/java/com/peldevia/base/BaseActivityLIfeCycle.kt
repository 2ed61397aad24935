/*
 * Decides when the app goes to the background or returns by debouncing activity pauses. Each pause
 * queues a check that runs CHECK_DELAY ms later, and a resume inside that window cancels it. The
 * `paused` and `foreground` flags are shared by both callbacks and the queued check. onForeground
 * fires only on a resume while not in the foreground.
 */
package com.peldevia.base

import android.app.Activity
import android.os.Handler
import android.os.SystemClock
import com.simple.dl.GlobalActivityLifeCycle
import timber.log.Timber

abstract class BaseActivityLIfeCycle: EmptyActivityLifecycleCallbacks() {

    /**
     * Window in milliseconds for the delayed pause check. For example, activity A pauses and
     * activity B resumes 200 ms later, so the check is removed and the app stays in the
     * foreground.
     */
    val CHECK_DELAY: Long = 500
    private val handler: Handler = Handler()
    private var check: Runnable? = null
    private var paused = true
    private var foreground = false

    var mCurrActivity: Activity? = null

    override fun onActivityPaused(activity: Activity) {
        paused = true
        // Removes any earlier pending check so only one is ever queued.
        if (check != null) {
            handler.removeCallbacks(check!!)
        }
        handler.postDelayed(Runnable {
            if (foreground && paused) {
                foreground = false
                // Went to background: remember when, or reset if the activity is finishing
                val cycle = this@BaseActivityLIfeCycle as GlobalActivityLifeCycle
                Timber.d("onBackground() called with: activity = [$activity] ${activity.isFinishing}")
                if (activity.isFinishing) {
                    cycle.mAppBackgroundStartTime = 0L
                } else {
                    cycle.mAppBackgroundStartTime = SystemClock.elapsedRealtime()
                }
            } else if (!paused) {
                onForeground(activity)
            }
        }.also { check = it }, CHECK_DELAY)
    }

    override fun onActivityResumed(activity: Activity) {
        mCurrActivity = activity
        // Runs before the flags are set, so a resume that follows a background transition, or the
        // very first resume, reports onForeground exactly once.
        if (!foreground) {
            onForeground(activity)
        }
        paused = false
        foreground = true
        if (check != null) {
            handler.removeCallbacks(check!!)
        }

    }

    abstract fun onForeground(activity: Activity)
}
