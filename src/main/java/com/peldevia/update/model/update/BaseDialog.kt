/*
 * Base for dialogs of one fixed theme whose content is a view binding of type VB, inflated through
 * invokeInflate in onCreate and set as the content view. Subclasses use mViewBinding only after
 * onCreate; before that the lateinit property is unset and reading it throws.
 */
package com.peldevia.update.model.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.peldevia.base.util.invokeInflate
import com.peldevia.update.R

abstract class BaseDialog<VB: ViewBinding>(context: Context) : Dialog(context, R.style.Theme_Light_NoTitle_Dialog) {
    lateinit var mViewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.apply {
            if (null != windowManager) {
                attributes = attributes
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                // With the next line, this keeps the dialog open until code calls dismiss.
                setCancelable(false) //用户按回退
                setCanceledOnTouchOutside(false)
            }
        }
        super.onCreate(savedInstanceState)
        mViewBinding = invokeInflate(this, layoutInflater)
        setContentView(mViewBinding.root)
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object
}
