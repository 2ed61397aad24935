/*
 * Shows a dialog whose close button appears only after a five-second countdown. The close and
 * gotoAd buttons just dismiss it, while gotoSpeedDownload dismisses it and then runs
 * mClickCallback. initView resets the countdown display and starts the timer, and onDestroyView
 * cancels it.
 */
package com.simple.dl.module.splash

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.simple.dl.databinding.DialogSpeedBinding
import com.simple.dl.module.BaseDialogFragment

class SpeedDialog(val mClickCallback: (View) -> Boolean) :
    BaseDialogFragment<DialogSpeedBinding>() {

    // Counts down five seconds before the close button becomes visible
    val mCountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onFinish() {
            mViewBinding.restSeconds.visibility = View.INVISIBLE
            mViewBinding.close.visibility = View.VISIBLE
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, floored, so 2500 ms shows 2.
            mViewBinding.restSeconds.text = "${millisUntilFinished / 1000}"
        }
    }

    override fun getAdContainer(): ViewGroup = mViewBinding.adContainer

    override fun initView() {

        mViewBinding.close.setOnClickListener {
            dismiss()
        }
        mViewBinding.gotoAd.setOnClickListener {
            dismiss()
        }

        mViewBinding.gotoSpeedDownload.setOnClickListener {
            dismiss()
            mClickCallback.invoke(it)
        }
        mViewBinding.restSeconds.visibility = View.VISIBLE
        mViewBinding.restSeconds.text = "5"
        mViewBinding.close.visibility = View.INVISIBLE
        // Cancelling first keeps a repeated initView to a single countdown restarted from five
        // seconds.
        mCountDownTimer.cancel()
        mCountDownTimer.start()


    }


    override fun getStatName() = "SpeedDialog"

    override fun onDestroyView() {
        // Stops pending ticks before the binding's views are gone.
        mCountDownTimer.cancel()
        super.onDestroyView()
    }

}
