/*
 * Shows one news channel page. It reads the channel id from its arguments, gets or creates a
 * stored per-install user id, and adds a CpuAdView for that channel to the layout before
 * requesting its content. The page starts in the loading state, and the view's callback switches
 * it to the empty state with the unit's message.
 */
package com.simple.dl.module.home.news

import android.content.Context
import android.os.Bundle
import android.view.View
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType
import com.simple.dl.databinding.FragmentNewsTemplateBinding
import com.simple.dl.module.home.job.metaData
import com.peldevia.base.arch.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class NewsUseTemplateFragment : BaseVMFragment<FragmentNewsTemplateBinding, NewsUseTemplateViewModel>() {
    override val mViewModel: NewsUseTemplateViewModel by viewModel()

    private lateinit var mAppId: String

    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mViewModel.setStateLoading("加载中...")
        // The result is null only when there are no arguments, and a missing key reads as 0. Both
        // cases end up as channel 0 below.
        val newsId = arguments?.getInt(INTENT_KEY_NEWS_CHANNEL_ID)
        val spf = view.context.getSharedPreferences("NewsFragmentTemplate", Context.MODE_PRIVATE)
        var outerId = spf.getString("outerId", null)
        // The id is made once and stored in the "NewsFragmentTemplate" preferences, so every page
        // and every later launch reuse it. A random UUID with its hyphens removed has 32 hex
        // characters, and the first 16 are kept.
        if (outerId.isNullOrEmpty()) {
            outerId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
            spf.edit().putString("outerId", outerId).apply()
        }

        var param = CPUWebAdRequestParam.Builder()
            .setCustomUserId(outerId)
            .build()

        // The content unit's app id, like the app's other ids, is manifest meta-data.
        mAppId = view.context.metaData("baidu_app_id")?.toString() ?: ""

        activity.apply {
            val appId = mAppId
            // Nothing loaded leaves the page's empty state with the unit's message.
            val cpuAdView = CpuAdView(view.context, appId, newsId ?: 0, param) { message ->
                mViewModel.mPageState.value = PageState(PageStateType.EMPTY, message)
            }
            // The view goes into the appContent container first, then requestData starts loading
            // the channel.
            mViewBinding.appContent.addView(cpuAdView)
            cpuAdView.requestData()
        }



    }


    companion object {
        /**
         * The same key is written by NewsTabFragment's page factory.
         */
        const val INTENT_KEY_NEWS_CHANNEL_ID = "INTENT_KEY_NEWS_CHANNEL_ID"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
