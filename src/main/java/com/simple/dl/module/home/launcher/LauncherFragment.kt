/*
 * Shows the home launcher list, whose rows are a header for the view model's pack app,
 * single-banner rows, banner-ad rows and ordinary app lists, and routes clicks on them. Data is
 * requested from LauncherViewModel as soon as the view is created, and the adapter reads the same
 * view model's dataList to choose each row's type and layout. The speed-up flow runs from a "btn"
 * click through a coin check to a SpeedDialog that is built in onFragmentCreated. That dialog's
 * callback deducts coins, flags the view model as sped up and lowers the engine's speed limit. The
 * adapter receives lIsSpeed and lSpeedRestSeconds as binding variables, so rows reflect that
 * state.
 */
package com.simple.dl.module.home.launcher

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.baidu.mobstat.StatService
import com.zalbetia.togetherad.core.helper.AdHelperBanner
import com.zalbetia.togetherad.core.helper.AdSize
import com.zalbetia.togetherad.core.listener.BannerListener
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.simple.dl.BR
import com.simple.dl.data.adapter.getDownloadUrl
import com.simple.dl.data.bean.MarketInfoList
import com.simple.dl.databinding.FragmentLauncherBinding
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.home.commonheader.CommonHeaderViewModel
import com.simple.dl.module.home.job.ToastPopup
import com.simple.dl.module.search.SearchFragment
import com.simple.dl.module.splash.CommonDialog
import com.simple.dl.module.splash.SpeedDialog
import com.simple.dl.utils.ApkClickHandler
import com.simple.dl.utils.SizeRepository
import com.simple.dl.utils.SpHelper
import com.simple.dl.utils.getSimpleDiffCallback
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.BaseViewHolder
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.teigan.brett.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class LauncherFragment : BaseListFragment<FragmentLauncherBinding, LauncherViewModel, MarketInfoList>() {

    override val mViewModel: LauncherViewModel by viewModel()

    /**
     * Koin receives this fragment as a definition parameter when it builds the header view model.
     */
    private val commonHeaderViewModel: CommonHeaderViewModel by viewModel { parametersOf(this) }

    override fun isSupportToolbar() = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Binding needs a lifecycle owner so that LiveData values it observes, such as lIsSpeed,
        // update the views.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.commonHeaderViewModel = commonHeaderViewModel

        mViewModel.onFetchData()

        // The callback passed to SpeedDialog returns true even when the fragment has no context,
        // in which case nothing is charged or changed.
        mSpeedDialog = SpeedDialog { _ ->

            context?.let {
                // Passing -2 matches the 2-coin price quoted in the "btn" dialogs.
                SpHelper.addAmount(it, -2)

                with(mViewModel) {
                    // The speed-up state is set and the limit changed only when the pack app's
                    // Android URL yields a download URL; otherwise the coins are still deducted
                    // and the toast still shows.
                    mPackApp.android?.url?.getDownloadUrl()?.let {
                        lIsSpeed.value = true
                        startCountDownTime()
                        // The new limit is the package size divided by 60; a packageSize of
                        // 6,000,000 gives 100,000.
                        apkEngine.updateSpeedLimit(it, mPackApp.android!!.packageSize / 60)
                    }
                }

                val view =
                    mViewBinding.root.findViewById<View>(R.id.layout_common_header)

                // The toast is placed just below the header's on-screen bottom edge, or 200 pixels
                // down when the header view is not in this layout.
                val offset = if (view != null) {
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    rect.bottom
                } else {
                    200
                }

                XPopup.Builder(context)
                    .isCenterHorizontal(true)
                    .isRequestFocus(false)
                    .hasShadowBg(false)
                    .offsetY(offset)
                    .asCustom(ToastPopup(context!!, "下载加速成功！"))
                    .show()
            }
            true
        }

        mViewBinding.search.setOnClickListener {
            SearchFragment.start(this)
        }
    }

    /**
     * Row types come from the view model's dataList, which is indexed by adapter position, so that
     * list must line up with the adapter's items.
     */
    override val mAdapter: CommonAdapter<MarketInfoList> by lazy {
        // data binding variable ids
        object : CommonAdapter<MarketInfoList>(
            getSimpleDiffCallback(),
            BR.viewModel,
            BR.onClickListener,
            mapOf(
                11 to mViewModel.lIsSpeed,
                12 to mViewModel.lSpeedRestSeconds
            ), this@LauncherFragment
        ) {
            override fun getItemViewType(position: Int): Int {
                val type = super.getItemViewType(position)
                // 999 is the adapter's own item type and is passed through
                if (type == 999) {
                    return type
                }

                // The first position is always the header, whatever its data holds.
                if (position == 0) {
                    return TYPE_HEADER
                }

                // A row with an empty list carries no apps and becomes an ad slot. A row with
                // exactly one app that has a non-empty banner uses the single-app layout, and
                // everything else is a normal list.
                if (mViewModel.dataList[position].list.isEmpty()) {
                    return TYPE_AD
                }
                if (mViewModel.dataList[position].list.size == 1 && mViewModel.dataList[position].list[0].banner.isNullOrEmpty().not()
                ) {
                    return TYPE_ONE
                }
                return TYPE_NORMAL
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {

                // Ad rows start a banner into the row's adContainer before the normal binding.
                // Without an activity, only the normal binding happens.
                if (getItemViewType(position) == TYPE_AD) {
                    val activity = activity
                    if (activity != null) {
                        val screenWidth = QMUIDisplayHelper.px2dp(
                            activity,
                            QMUIDisplayHelper.getScreenWidth(activity)
                        )
                        // The 20dp size in pixels is computed once and cached in SizeRepository,
                        // where 0 means not yet computed.
                        if (SizeRepository.DP_20 == 0) {
                            SizeRepository.DP_20 = QMUIDisplayHelper.dp2px(activity, 20)
                        }
                        // Width in dp is the screen width minus a 20dp margin on each side. A
                        // 1080px screen at density 3 is 360dp, and 60px is 20dp, so the width is
                        // 320 and the ad size is 320 by 160.
                        val width = screenWidth - (2 * QMUIDisplayHelper.px2dp(activity, SizeRepository.DP_20))
                        // One AdHelperBanner instance serves every ad row.
                        mAdHelperBanner.show(
                            activity,
                            "banner2_1",
                            container = holder.binding.root.findViewById<ViewGroup>(R.id.adContainer)!!,
                            listener = object : BannerListener {},
                            adSize = AdSize(width, width / 2)
                        )
                    }
                    super.onBindViewHolder(holder, position)

                } else {
                    super.onBindViewHolder(holder, position)
                }
            }

            override fun getLayoutId(visibility: Int): Int {

                // The value received is the type from getItemViewType. Any value not matched here,
                // including TYPE_NORMAL, gets the list layout.
                return when (visibility) {
                    TYPE_HEADER -> {
                        R.layout.item_launcher_pack_app
                    }
                    TYPE_ONE -> {
                        R.layout.item_launcher_one_app
                    }
                    TYPE_AD -> {
                        R.layout.item_launcher_ad
                    }
                    else -> {
                        R.layout.item_launcher_list_app
                    }
                }
            }
        }
    }

    /**
     * Row clicks are dispatched by the clicked view's id, and ids not listed are ignored.
     */
    override fun onItemClick(view: View, marketInfoList: MarketInfoList, position: Int) {
        when (view.id) {
            R.id.pay_download -> {
                val context = context!!
                StatService.onEvent(context, "click", "付费下载", 1, null)

                // The paid channel is only described here. Both buttons just close the dialog,
                // because the callback returns true.
                val fragment: DialogFragment = CommonDialog(
                    "提示",
                    "付费下载通道已关闭，可以点击右边免费下载",
                    "取消",
                    "知道了",
                    null,
                    {
                        true
                    },
                    true
                )
                fragment.show(
                    childFragmentManager.beginTransaction(),
                    CommonDialog::class.java.simpleName
                )
            }
            R.id.bt_android -> {

                // Only the row's first app is used. The analytics event name depends on whether
                // that app has a web URL, and the click handling is the same either way.
                if (marketInfoList.list[0].web?.url.isNullOrEmpty()) {
                    StatService.onEvent(
                        context!!,
                        "app_want_click",
                        "首页",
                        1,
                        mapOf(
                            "应用" to marketInfoList.list[0].title
                        )
                    )
                } else {
                    StatService.onEvent(
                        context!!,
                        "h5_want_click",
                        "首页",
                        1,
                        mapOf(
                            "应用" to marketInfoList.list[0].title
                        )
                    )
                }

                ApkClickHandler.handleMarkClick(
                    this,
                    marketInfoList.list[0],
                    KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value
                )
            }
            R.id.btn -> {

                // Speed-up is offered only while the pack app is downloading and lIsSpeed is
                // exactly false. A null lIsSpeed falls through to the normal click handling below.
                val apkState = mViewModel.mPackApp.android?.extendInfo?.get()?.apkState
                if (apkState == ApkExtendInfo.ApkState.downloading && mViewModel.lIsSpeed.value == false) {
                    StatService.onEvent(context!!, "click", "加速", 1, null)

                    // Since a speed-up costs 2 coins, a balance above 1 is enough.
                    if (SpHelper.oCoin.get() > 1) {

                        val fragment =
                            childFragmentManager.findFragmentByTag(SpeedDialog::class.java.simpleName)
                        val fragmentTransaction = childFragmentManager.beginTransaction()
                        // If a SpeedDialog is already attached under its tag, this click removes
                        // it at once and returns without showing a new one.
                        if (fragment != null) {
                            fragmentTransaction.remove(fragment)
                            fragmentTransaction.commitNowAllowingStateLoss()
                            return
                        }

                        // mSpeedDialog is set in onFragmentCreated, so it is non-null once the
                        // view exists.
                        mSpeedDialog?.show(
                            fragmentTransaction,
                            SpeedDialog::class.java.simpleName
                        )
                    } else {
                        // With too few coins, a positive integral balance leads to a video-ad
                        // dialog for converting it. Otherwise the dialog sends updateGoH5Cmd so
                        // the view model can open the task page.
                        if (SpHelper.oIntegral.get() > 0) {

                            val content =
                                "下载加速需要消耗2金币，你当前拥有${SpHelper.oCoin.get()}金币，观看广告可将${SpHelper.oIntegral.get()}积分兑换成金币"
                            val fragment: DialogFragment = CommonDialog(
                                "消耗金币加速", content,
                                mClickCallback = {
                                    StatService.onEvent(
                                        context!!,
                                        "open_video_ad",
                                        "兑换下载加速",
                                        1,
                                        null
                                    )
                                    VideoAdActivity.start(context!!)
                                    true
                                },
                                showCancelBtn = true
                            )
                            fragment.show(
                                childFragmentManager.beginTransaction(),
                                CommonDialog::class.java.simpleName
                            )
                        } else {
                            val content =
                                "给该应用下载加速需要消耗2金币，你当前拥有${SpHelper.oCoin.get()}金币，先去任务中心赚取积分吧"
                            val fragment: DialogFragment =
                                CommonDialog("金币不足", content, btn = "赚取积分", mClickCallback = {
                                    mViewModel.updateGoH5Cmd.sendCommand()
                                    true
                                }, showCancelBtn = true)
                            fragment.show(
                                childFragmentManager.beginTransaction(),
                                CommonDialog::class.java.simpleName
                            )
                        }

                    }
                } else {
                    ApkClickHandler.handleMarkClick(
                        this,
                        mViewModel.mPackApp,
                        mViewModel.apkEngine
                    )
                }
            }
        }
    }

    /**
     * This field holds the single SpeedDialog that is reused for every speed-up click.
     */
    private var mSpeedDialog: SpeedDialog? = null

    private val mAdHelperBanner = AdHelperBanner()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * getItemViewType returns these values and getLayoutId maps them to layouts, so they must stay
     * distinct from each other and from the adapter's own type 999.
     */
    companion object {
        const val TYPE_NORMAL = 3
        const val TYPE_HEADER = 1
        const val TYPE_ONE = 2
        const val TYPE_AD = 4
    }
}
