/*
 * Sets up the profile tab by binding the fragment to its layout, then either loads a banner ad
 * into the ad container or hides the container, depending on UserManager.mAdIsOpen. The banner
 * helper is created with the fragment and destroyed only in onDestroy.
 */
package com.simple.dl.module.home.profile

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zalbetia.togetherad.core.helper.AdHelperBanner
import com.zalbetia.togetherad.core.helper.AdSize
import com.zalbetia.togetherad.core.listener.BannerListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.databinding.FragmentProfileBinding
import com.peldevia.base.arch.BaseFragment

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    val mHelperBanner = AdHelperBanner()

    /**
     * The helper is destroyed here rather than in onDestroyView, so it lives as long as the
     * fragment instance, not just its view.
     */
    override fun onDestroy() {
        mHelperBanner.destroy()
        super.onDestroy()
    }

    fun onClickWithdraw(view: View) {
        val intent = Intent(activity, WithdrawActivity::class.java)
        startActivity(intent)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The lifecycle owner lets LiveData in the binding refresh the views, and component = this
        // gives layout expressions access to this fragment's public members such as
        // onClickWithdraw.
        mViewBinding.lifecycleOwner = this
        mViewBinding.component = this

        if (UserManager.mAdIsOpen) {
            // Banner spans the screen width in dp minus 40dp margin, at a 2:1 ratio
            val width = QMUIDisplayHelper.px2dp(context, QMUIDisplayHelper.getScreenWidth(context))
            // Integer math: a 360dp screen gives a 320 by 160 ad, while 361dp gives 321 by 160
            // because the halving drops the remainder.
            val height = (width - 40) / 2
            // activity!! throws if the fragment is not attached; the listener's callbacks are
            // either empty or just defer to the interface defaults.
            mHelperBanner.show(
                    activity!!,
                    "banner2_1",
                    null,
                    mViewBinding.adContainer,
                    object : BannerListener {
                        override fun onAdStartRequest(adId: String?) {}
                        override fun onAdLoaded(adId: String?, map: Map<String, Any>?) {
                            super.onAdLoaded(adId, map)
                        }

                        override fun onAdFailed(adId: String?, message: String?) {}
                        override fun onAdExpose(adId: String?) {}
                        override fun onAdClicked(adId: String?, map: Map<String, Any>?) {
                            super.onAdClicked(adId, map)
                        }

                        override fun onAdClose(adId: String?) {}
                        override fun onAdFailedAll() {}
                    },
                    AdSize(width - 40, height)
            )
        } else {
            // With ads off, the container is removed from layout, so it takes no space.
            mViewBinding.adContainer.visibility = View.GONE
        }
    }

    override fun isSupportToolbar(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
