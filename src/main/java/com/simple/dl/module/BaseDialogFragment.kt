/*
 * Base for data-binding dialog fragments that build a transparent, non-cancelable dialog, inflate
 * their binding, optionally show a banner ad and report page statistics. onCreateView inflates the
 * binding first, then either shows the banner in the subclass's container or hides that container,
 * and only then calls initView. The banner helper is shared state that is released on dismiss and
 * again when the view is destroyed. onResume and onPause pair page start and end reports under
 * whatever name getStatName returns.
 */
package com.simple.dl.module

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.baidu.mobstat.StatService
import com.zalbetia.togetherad.core.helper.AdHelperBanner
import com.zalbetia.togetherad.core.helper.AdSize
import com.zalbetia.togetherad.core.listener.BannerListener
import com.simple.dl.data.bean.profile.UserManager
import com.peldevia.base.util.invokeInflate

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    /**
     * Set in onCreateView before initView runs; reading it any earlier throws, because it is
     * lateinit.
     */
    protected lateinit var mViewBinding: VB

    /**
     * Released both on dismiss and when the view is destroyed, so the ad is torn down whichever
     * path closes the dialog.
     */
    private val mAdHelperBanner: AdHelperBanner = AdHelperBanner()

    override fun dismiss() {
        mAdHelperBanner.destroy()
        super.dismiss()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // Clearing the window and decor backgrounds leaves only the layout's own background
            // visible.
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Returning true consumes every key event, including Back; together with the two calls
            // above, the dialog can then only be closed from code.
            setOnKeyListener { _, _, _ ->
                true
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before getAdContainer is called, so subclasses may return a view taken from the
        // binding.
        mViewBinding = invokeInflate(this, inflater, container) as VB
        // Both the global ad flag and a non-null container are needed; otherwise the else branch
        // hides the container if there is one.
        if (UserManager.mAdIsOpen && getAdContainer() != null) {
            // If the fragment has no activity, no banner is shown and the container keeps its
            // current visibility.
            activity?.let {
                // Requests placement banner2_1 at 280 by 140 into the container; the callbacks
                // below only forward to the interface defaults or do nothing.
                mAdHelperBanner.show(it, "banner2_1", container = getAdContainer()!!, adSize = AdSize(280, 140), listener = object : BannerListener {
                    override fun onAdLoaded(adType: String, ts: Map<String, *>?) {
                        super.onAdLoaded(adType, ts);
                    }

                    override fun onAdClicked(adType: String, ts: Map<String, *>?) {
                        super.onAdClicked(adType, ts)
                    }

                    override fun onAdExpose(adType: String) {
                    }

                    override fun onAdClose(adType: String) {
                    }

                    override fun onAdStartRequest(adType: String) {
                    }

                    override fun onAdFailed(adType: String, error: String?) {
                    }

                    override fun onAdFailedAll() {
                    }

                })
            }
        } else {
            getAdContainer()?.visibility = View.GONE
        }
        // Runs after the ad branch, so subclass setup sees the container already shown or hidden.
        initView()
        return mViewBinding.root
    }

    override fun onDestroyView() {
        mAdHelperBanner.destroy()
        super.onDestroyView()
    }

    protected abstract fun initView()

    /**
     * Returning null turns off the page start and end reports in onResume and onPause.
     */
    protected abstract fun getStatName(): String?

    protected abstract fun getAdContainer(): ViewGroup?

    override fun onPause() {
        // Ends the page report before pausing, matching the start sent in onResume under the same
        // name.
        getStatName()?.let { StatService.onPageEnd(context!!, it) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getStatName()?.let { StatService.onPageStart(context!!, it) }
    }
}
