/*
 * Shows a dialog with a cancel button that only dismisses it and a confirm button that dismisses
 * it and then runs mClickCallback.
 */
package com.simple.dl.module.splash

import android.view.View
import android.view.ViewGroup
import com.simple.dl.databinding.DialogGiveIntegralBinding
import com.simple.dl.module.BaseDialogFragment

class GiveIntegralDialog(val mClickCallback: (View) -> Boolean, val title:String?=null, val tips:String?=null) :
    BaseDialogFragment<DialogGiveIntegralBinding>() {

    override fun getAdContainer(): ViewGroup = mViewBinding.adContainer

    override fun initView() {

        // A null title or tips leaves the layout's own text in place.
        title?.let { mViewBinding.title.setText(it) }
        tips?.let { mViewBinding.tips.setText(it) }

        mViewBinding.cancelBtn.setOnClickListener {
            dismiss()
        }

        mViewBinding.btn.setOnClickListener {
            dismiss()
            mClickCallback.invoke(it)
        }


    }


    override fun getStatName() = "GiveIntegralDialog"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
