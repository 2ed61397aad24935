package com.simple.dl.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar

/**
 * Web page progress on a horizontal ProgressBar. The page animates the bar itself; at 100 % it
 * fades it out with the listeners below, and isStart keeps that fade from starting twice.
 */
class SlowlyProgressBar(val progressBar: ProgressBar) {
    var isStart = false
    var progressQuery: MutableList<Int>? = ArrayList()
    var speedQuery: MutableList<Int>? = ArrayList()
    var handler: Handler? = Handler(Looper.getMainLooper())
}

/** While the bar fades out, it fills up from [progress] to 100. */
class SlowlyProgressBarFillListener(private val bar: SlowlyProgressBar, private val progress: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        bar.progressBar.progress = (progress + (100 - progress) * animation.animatedFraction).toInt()
    }
}

/** After the fade the bar is reset and hidden, ready for the next page. */
class SlowlyProgressBarResetListener(private val bar: SlowlyProgressBar) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        bar.progressBar.progress = 0
        bar.progressBar.visibility = View.GONE
        bar.isStart = false
    }
}
