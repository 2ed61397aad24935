/*
 * Backs a shared header: it exposes the app's label as a title and a click listener that reacts
 * only to the exchange views. A click logs a StatService event and shows a confirm dialog that
 * states the stored integral balance. Confirming logs a second event and starts the video ad
 * screen from the owning fragment. The fragment is kept so that the dialog and the launch go
 * through its context and child fragment manager.
 */
package com.simple.dl.module.home.commonheader

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.baidu.mobstat.StatService
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.splash.CommonDialog
import com.simple.dl.utils.SpHelper
import com.peldevia.base.arch.BaseFragment
import com.peldevia.base.arch.BaseViewModel
import com.teigan.brett.R

class CommonHeaderViewModel(val fragment: BaseFragment<*>, application: Application) :
    BaseViewModel(application) {

    /**
     * The title starts as the application label; if the lookup throws, its initial value is null
     * instead.
     */
    @JvmField val lTitle: MutableLiveData<String> = MutableLiveData(
        try {
            mContext.packageManager.getApplicationLabel(mContext.applicationInfo).toString()
        } catch (ignore: Exception) {
            null
        }
    )

    @JvmField val headOnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            // A null view or any other id does nothing.
            when (view?.id) {
                R.id.exchange, R.id.exchange_value -> {
                    showExchangeDialog()
                }
            }
        }
    }

    fun showExchangeDialog() {
        // The context!! throws if the fragment is detached when the dialog is requested.
        StatService.onEvent(fragment.context!!, "click", "顶部兑换", 1, null)
        // The same stored value is read twice and placed at both spots in the message.
        val s = "你当前拥有${SpHelper.oIntegral.get()}积分，观看广告可将${SpHelper.oIntegral.get()}积分兑换成金币"

        val commonDialog = CommonDialog("积分兑换成金币", s, showCancelBtn = true, mClickCallback = {
            fragment.context?.let {
                StatService.onEvent(it, "open_video_ad", "顶部兑换", 1, null)
                // Request code 111 is passed along with the fragment.
                VideoAdActivity.start(fragment, requestCode = 111)
            }
            return@CommonDialog true
        })
        commonDialog.show(
            fragment.childFragmentManager.beginTransaction(),
            CommonDialog::class.java.simpleName
        )
    }

}
