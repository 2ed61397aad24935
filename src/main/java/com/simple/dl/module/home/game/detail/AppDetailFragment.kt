/*
 * Shows one app's detail screen, bound to an AppDetailViewModel that Koin builds from this
 * fragment's arguments. onFragmentCreated wires the binding and the memo fold toggle. When
 * UserManager.mAdIsOpen is set, it also prepares a banner and an interstitial sized from the
 * screen width. It then observes view-model LiveData for the speed dialog, the main action click
 * and the recommend list; the two flag observers act only on true and set their flag back to false
 * afterwards. onActivityResult turns successful results into speed or reward actions, and
 * onDestroy releases the ad helpers.
 */
package com.simple.dl.module.home.game.detail

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobstat.StatService
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.helper.AdHelperBanner
import com.zalbetia.togetherad.core.helper.AdHelperInter
import com.zalbetia.togetherad.core.helper.AdSize
import com.zalbetia.togetherad.core.listener.BannerListener
import com.zalbetia.togetherad.csj.CsjProvider
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.simple.dl.BR
import com.simple.dl.data.adapter.getDownloadUrl
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.block.BaseBlock
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.databinding.FragmentAppDetailBinding
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.home.block.BlockAdapter
import com.simple.dl.module.home.block.onBlockClickHandler
import com.simple.dl.module.search.SearchFragment
import com.simple.dl.module.splash.SpeedDialog
import com.simple.dl.utils.ApkClickHandler
import com.simple.dl.utils.SizeRepository
import com.simple.dl.utils.getSimpleDiffCallback
import com.peldevia.base.util.toast
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.peldevia.base.util.IntentStarter
import com.teigan.brett.R
import java.util.Collections
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class AppDetailFragment : BaseVMFragment<FragmentAppDetailBinding, AppDetailViewModel>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, and the whole Bundle from arguments is handed to
     * the view model's Koin definition as its parameter.
     */
    override val mViewModel: AppDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel {
            parametersOf(arguments)
        }
    }

    override fun getStatName(): String = "AppDetailFragment"

    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Light status bar mode gives dark status icons, which stay readable on the white bar
        // colour set next.
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        activity?.window?.statusBarColor = resources.getColor(R.color.white)

        mViewBinding.viewModel = mViewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        mViewBinding.lifecycleOwner = this

        // memoAll gets showAllMemo as its fold view; if the memo cannot fold, the button is hidden
        // from the start.
        mViewBinding.memoAll.mFoldView = mViewBinding.showAllMemo
        if (!mViewBinding.memoAll.mCanFolded) {
            mViewBinding.showAllMemo.visibility = View.GONE
        }

        mViewBinding.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.back -> {
                        onToolbarBackPress()
                    }
                    R.id.search -> {
                        SearchFragment.start(this@AppDetailFragment)
                    }
                    R.id.showAllMemo -> {
                        // The button hides itself and unfolds the memo; nothing in this fragment
                        // shows it again.
                        v?.visibility = View.GONE
                        mViewBinding.memoAll.setIsFolded(false)
                    }
                }
            }

        })

        if (UserManager.mAdIsOpen) {
            activity?.let {
                // The ad width is the screen width in dp minus 20dp. For example, 1080px at
                // density 3 gives 360dp; DP_20 is 60px, which converts back to 20dp, so adWidth is
                // 340 and the ads are 340 by 170.
                val dpWidth = QMUIDisplayHelper.px2dp(it, QMUIDisplayHelper.getScreenWidth(it))
                // SizeRepository.DP_20 caches the pixel value of 20dp, and a value of 0 means it
                // has not been computed yet.
                val SIZE_20 = if (SizeRepository.DP_20 == 0) {
                    QMUIDisplayHelper.dp2px(it, 20).also { size -> SizeRepository.DP_20 = size }
                } else SizeRepository.DP_20
                val adWidth = dpWidth - QMUIDisplayHelper.px2dp(it, SIZE_20)
                // 设置宽高大小适配
                mAdHelperBanner.show(
                    it, "banner2_1", container = mViewBinding.adContainer,
                    listener = object : BannerListener {
                        override fun onAdClicked(providerType: String, params: Map<String, Any>?) {
                            super.onAdClicked(providerType, params)
                        }

                        override fun onAdLoaded(providerType: String, params: Map<String, Any>?) {
                            super.onAdLoaded(providerType, params)
                        }
                    },
                    adSize = AdSize(adWidth, adWidth / 2)
                )

                // The interstitial reuses the banner size. Its own ratio map is preferred; when
                // that map is null or empty, the global provider ratio is passed to reload.
                val inter = AdHelperInter(
                    it, "interaction",
                    adSize = AdSize(adWidth, adWidth / 2)
                )
                // 优先使用自身的比例配置，否则使用全局比例
                val ratioMap = if (inter.mRatioMap.isNullOrEmpty()) {
                    TogetherAd.getPublicProviderRatio()
                } else inter.mRatioMap!!
                inter.reload(ratioMap)
                // Kept so the click observer and onDestroy can reach it. It stays null when ads
                // are off, which makes their ?. chains do nothing.
                mAdHelperInter = inter

            }
        }
        // Both the gotoAd and the gotoSpeedDownload buttons log the same event and open
        // VideoAdActivity. The callback returns true for every id.
        mSpeedDialog = SpeedDialog {
            when (it.id) {
                R.id.gotoAd,
                R.id.gotoSpeedDownload -> {
                    // Stat
                    context!!.let {
                        StatService.onEvent(
                            it, "open_video_ad", "加速观看广告",
                            1, Collections.singletonMap("应用", mViewModel.mApp.value!!.title)
                        )
                    }
                    VideoAdActivity.start(this@AppDetailFragment)
                }
            }
            true
        }

        mViewModel.lIsShowSpeedDialog.observe(this, Observer {
            if (it == true) {
                // Each true value toggles the dialog: an attached SpeedDialog found by tag is
                // removed at once, otherwise a new one is shown.
                var mSpeedFrag: Fragment? = childFragmentManager.findFragmentByTag(SpeedDialog::class.java.simpleName)
                val transaction = childFragmentManager.beginTransaction()
                if (mSpeedFrag != null) {
                    transaction.remove(mSpeedFrag)
                    transaction.commitNowAllowingStateLoss()
                } else {
                    mSpeedDialog?.show(transaction, SpeedDialog::class.java.simpleName)
                }
                // Resetting to false keeps the same true value from toggling the dialog again when
                // the observer is re-delivered.
                mViewModel.lIsShowSpeedDialog.value = false
            }
        })
        // Listen
        mViewModel.lHandleClick.observe(this, Observer {
            if (it == true) {
                /// 展示插屏广告
                mAdHelperInter?.apply {
                    // The interstitial is shown only if the helper's activity reference is still
                    // alive and a provider exists; the provider is cast to CsjProvider.
                    mActivity.get()?.let { act ->
                        adProvider?.apply {
                            (this as CsjProvider).mTtInteractionAd?.showInteractionExpressAd(act)
                        }
                    }
                }
                /// 处理点击事件
                // Stat

                val url = mViewModel.mApp.value?.web?.url
                // A null or empty web URL is logged as app_want_click and any other URL as
                // h5_want_click. Both cases then go to handleMarkClick.
                if (url == null || url.isEmpty()) {
                    context!!.let {
                        StatService.onEvent(
                            it, "app_want_click", "详情",
                            1, Collections.singletonMap("应用", mViewModel.mApp.value!!.title)
                        )
                    }
                } else {
                    context!!.let {
                        StatService.onEvent(
                            it, "h5_want_click", "详情",
                            1, Collections.singletonMap("应用", mViewModel.mApp.value!!.title)
                        )
                    }
                }
                ApkClickHandler.handleMarkClick(this@AppDetailFragment, mViewModel.mApp.value!!, mViewModel.apkEngine)
                mViewModel.lHandleClick.value = false
            }
        })

        // Each non-empty emission builds a new layout manager and BlockAdapter and submits the
        // current list. A null or empty emission leaves the previous list on screen.
        mViewModel.lCategoryBlockList.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                mViewBinding.recommendRecycleView.run {
                    layoutManager = LinearLayoutManager(this@AppDetailFragment.context)
                    adapter = BlockAdapter(getSimpleDiffCallback(), BR.viewModel, BR.onClickListener, null, object : OnItemClickListener<BaseBlock<*>> {
                        override fun onItemClick(view: View, t: BaseBlock<*>, position: Int) {
                            Timber.d("onItemClick, view: $view, t: $t, position: $position")
                            // Block clicks are delegated to the shared onBlockClickHandler with
                            // this fragment as host.
                            onBlockClickHandler(this@AppDetailFragment, view, t)
                        }
                    }, null).apply {
                        submitList(mViewModel.lCategoryBlockList.value)
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        mAdHelperBanner.destroy()
        // apply returns its receiver, so the second apply runs on the same helper. It clears the
        // CSJ interaction ad first and then drops the provider.
        mAdHelperInter?.apply {
            adProvider?.let { (it as CsjProvider).mTtInteractionAd = null }
        }?.apply {
            adProvider = null
        }
        super.onDestroy()
    }

    private var mAdHelperInter: AdHelperInter? = null
    private var mSpeedDialog: SpeedDialog? = null
    /**
     * Created together with the fragment, so unlike the interstitial helper it is never null and
     * can be destroyed unconditionally.
     */
    private val mAdHelperBanner: AdHelperBanner = AdHelperBanner()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1 -> {
                // Request code 1 acts only when the app's android URL yields a download URL. It
                // sets lIsSpeed, starts the countdown and passes 10 * 1024 * 1024 = 10485760 as
                // that URL's speed limit.
                mViewModel.mApp.value?.android?.url?.getDownloadUrl()?.let {
                    mViewModel.lIsSpeed.value = true
                    mViewModel.startCountDownTime()
                    mViewModel.apkEngine.updateSpeedLimit(it, 10 * 1024 * 1024)
                }
            }
            111 -> {
                // Request code 111 only shows a toast, and only while the fragment is attached to
                // a context.
                context?.let {
                    it.toast("恭喜你获得100金币")
                }
            }
        }
    }

    companion object {
        /**
         * 查看详情
         */
        fun start(any: Any, marketInfo: MarketInfo?) {
            // any is handed to IntentStarter as it is. marketInfo, which may be null, is stored
            // under the key "app" before this fragment is opened.
            IntentStarter(any)
                .withData("app", marketInfo)
                .startFragment(AppDetailFragment::class.java)
        }
    }
}
