/*
 * Shows the update notes from the bean's appVersion memo in a dialog with a close icon and a
 * submit button, and reports the choice through DialogClickListener.
 */
package com.peldevia.update.model.update

import android.content.Context
import android.os.Bundle
import android.view.View
import com.peldevia.update.R
import com.peldevia.update.data.bean.UpdateBean
import com.peldevia.update.databinding.DialogUpdateBinding

class UpdateDialog(context: Context, val mUpdateBean: UpdateBean, val mDialogClickListener: DialogClickListener) : BaseDialog<DialogUpdateBinding>(context), View.OnClickListener {


    override fun onClick(v: View) {
        // Each button dismisses first, then calls onCancel for close or onConfirm for submit.
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
                mDialogClickListener.onCancel()
            }
            R.id.bt_submit -> {
                dismiss()
                mDialogClickListener.onConfirm()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A forced update hides the close icon, leaving submit as the only button; a null force
        // counts as not forced.
        if (mUpdateBean.force == true) {
            mViewBinding.ivClose.visibility = View.GONE
        }
        mViewBinding.tvContent.text = mUpdateBean.appVersion?.memo
        mViewBinding.ivClose.setOnClickListener(this)
        mViewBinding.btSubmit.setOnClickListener(this)
    }

    interface DialogClickListener {
        fun onCancel()
        fun onConfirm()
    }
}
