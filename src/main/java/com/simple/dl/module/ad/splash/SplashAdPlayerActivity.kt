/*
 * Shows the splash ad full screen and closes the screen once the ad ends. On creation the activity
 * hands its root view and a listener to AdHelperSplash.realShow under the "splash" key. The
 * listener callbacks then decide when to finish(). onPause drops the exit animation for that
 * close.
 */
package com.simple.dl.module.ad.splash

import android.os.Bundle
import com.zalbetia.togetherad.core.helper.AdHelperSplash
import com.zalbetia.togetherad.core.listener.SplashListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.simple.dl.databinding.ActivitySplashPlayerBinding
import com.peldevia.base.arch.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 开屏广告
 */
class SplashAdPlayerActivity : BaseVMActivity<ActivitySplashPlayerBinding, SplashAdPlayerViewModel>() {

    companion object {}

    /**
     * The splash covers the whole screen, so no toolbar is shown.
     */
    override fun isSupportToolbar(): Boolean {
        return false
    }

    override val mViewModel by viewModel<SplashAdPlayerViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The ad is drawn into mViewBinding.appRoot, so that view must exist once binding is done.
        AdHelperSplash.realShow(
            this,
            "splash",
            null,
            mViewBinding.appRoot,
            object : SplashListener {
                override fun onAdDismissed(key: String?) {
                    finish()
                }

                override fun onAdClicked(key: String?, params: Map<String, Any>?) {
                    super.onAdClicked(key, params)
                    finish()
                }

                // Loading alone does not close the screen; it stays until dismissal, a click or
                // onAdFailedAll.
                override fun onAdLoaded(key: String?, params: Map<String, Any>?) {
                    super.onAdLoaded(key, params)

                }

                override fun onAdFailedAll() {
                    finish()
                }
            })
        QMUIStatusBarHelper.translucent(this)
    }


    override fun onPause() {
        super.onPause()
        // The transition is cleared only when the activity is really closing, so the splash
        // vanishes without an animation while ordinary pauses keep the default one.
        if (isFinishing) {
            overridePendingTransition(0, 0)
        }
    }
}
