/*
 * Shows a positioned popup with a title and an optional button, laid out from layout_job_toast.
 * Without the button, the popup dismisses itself two seconds after it is created. With the button,
 * a tap on the button or on its parent view dismisses the popup and then passes the click on to
 * the caller's listener.
 */
package com.simple.dl.module.home.job

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.teigan.brett.R
import com.lxj.xpopup.core.PositionPopupView

import timber.log.Timber

class ToastPopup(context: Context,
                 val title: String,
                 val showBtn: Boolean = false,
                 val onClickListener: View.OnClickListener? = null) : PositionPopupView(context) {

    lateinit var tvTitle: TextView
    lateinit var btButton: TextView

    override fun initPopupContent() {

        tvTitle = findViewById(R.id.title)!!
        btButton = findViewById(com.teigan.brett.R.id.button)!!

        tvTitle.text = title
        btButton.visibility = if (showBtn) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (showBtn) {
            // Wraps the caller's listener so that dismissal happens first. The qualified
            // this@ToastPopup reaches the constructor property, because this local val shadows it.
            val onClickListener = View.OnClickListener { v ->
                dismiss()
                Timber.d("onClick: dismiss")
                this@ToastPopup.onClickListener?.onClick(v)
            }
            btButton.setOnClickListener(onClickListener)
            // 扩大点击区域
            (btButton.parent as View).setOnClickListener(onClickListener)
        }
        super.initPopupContent()
    }


    override fun onCreate() {
        if (!showBtn) {
            // Sets an empty dismiss callback and schedules dismissal after 2000 ms. Popups that
            // show the button stay open until they are tapped.
            dismissWithRunnable = Runnable { }
            delayDismiss(2000)
        }
    }

    /**
     * When outside-touch dismissal is enabled, any touch dismisses the popup and is reported as
     * unhandled. Otherwise the touch is consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (popupInfo.isDismissOnTouchOutside) {
            dismiss()
        }
        return !popupInfo.isDismissOnTouchOutside
    }

    override fun getImplLayoutId(): Int {
        return com.teigan.brett.R.layout.layout_job_toast
    }

}
