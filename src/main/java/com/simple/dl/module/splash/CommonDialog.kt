/*
 * Shows a titled message dialog whose close button stays hidden until a five-second countdown
 * ends. initView fills the texts, makes each button dismiss the dialog before running its own
 * callback, and starts the timer, which writes into mViewBinding. onDestroyView cancels that
 * timer.
 */
package com.simple.dl.module.splash

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.simple.dl.databinding.DialogObtainCoinBinding
import com.simple.dl.module.BaseDialogFragment

/**
 * Only mClickCallback is required; the other callbacks may be null and are then skipped.
 */
class CommonDialog(val title:String,val msg:String,val cancelBtn:String = "忍痛放弃",val btn:String="看广告兑换金币",val mCancelClickCallback: ((View) -> Boolean)? = null, val mClickCallback: (View) -> Boolean,val showCancelBtn:Boolean,val mDismissCallback:(()->Unit)? = null,val mCloseCallback:(()->Unit)? = null) :
    BaseDialogFragment<DialogObtainCoinBinding>() {

    // Counts down five seconds before the close button becomes visible
    val mCountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onFinish() {
            mViewBinding.restSeconds.visibility = View.INVISIBLE
            mViewBinding.close.visibility = View.VISIBLE
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the time left, so 3600 ms shows 3.
            mViewBinding.restSeconds.text = "${millisUntilFinished / 1000}"
        }
    }

    override fun getAdContainer(): ViewGroup = mViewBinding.adContainer

    override fun initView() {

        mViewBinding.close.setOnClickListener {
            dismiss()
            mCloseCallback?.invoke()

        }
        mViewBinding.gotoAd.setOnClickListener {
            dismiss()
          mCancelClickCallback?.invoke(it)
        }

        mViewBinding.gotoSpeedDownload.setOnClickListener {
            dismiss()
            mClickCallback.invoke(it)
        }
        mViewBinding.restSeconds.visibility = View.VISIBLE
        mViewBinding.restSeconds.text = "5"
        mViewBinding.close.visibility = View.INVISIBLE
        mViewBinding.title.setText(title)
        mViewBinding.msg.setText(msg)
        mViewBinding.gotoAd.setText(cancelBtn)
        mViewBinding.gotoSpeedDownload.setText(btn)
        // Hiding the cancel button also hides its divider lineBtn, both set to GONE so they take
        // no space.
        if (!showCancelBtn) {
            mViewBinding.gotoAd.visibility = View.GONE
            mViewBinding.lineBtn.visibility = View.GONE
        }
        // Cancelling first makes a repeated initView restart the full five seconds.
        mCountDownTimer.cancel()
        mCountDownTimer.start()


    }

    override fun onDismiss(dialog: DialogInterface) {
        // Fires for every dismissal, including those from the button handlers.
        mDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun getStatName() = "ObtainCoinDialog"

    override fun onDestroyView() {
        // Stops ticks from writing to the binding after the view is destroyed.
        mCountDownTimer.cancel()
        super.onDestroyView()
    }

}
