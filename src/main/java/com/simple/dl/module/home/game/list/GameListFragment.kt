/*
 * Shows a paged list of market apps with a banner ad row before and after the data, and routes
 * item taps to download handling or a detail screen. The adapter adds two banner rows to the data
 * count and shifts data positions down by one when binding. GameListViewModel is built by Koin
 * from the fragment arguments that start() writes, and it supplies the list, the toolbar flag, the
 * tag and the parent. Data is fetched on the first onResume only, and reloadData swaps the tag and
 * refreshes. The single AdHelperBanner serves every banner row and is released in onDestroy.
 */
package com.simple.dl.module.home.game.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.zalbetia.togetherad.core.helper.AdHelperBanner
import com.zalbetia.togetherad.core.helper.AdSize
import com.zalbetia.togetherad.core.listener.BannerListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.simple.dl.BR
import com.simple.dl.data.bean.CategoryInfo
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.databinding.FragmentBaseListWithHeader2Binding
import com.simple.dl.module.base.headerlist.BaseListWithHeaderFragment2
import com.simple.dl.module.home.ReloadDataListener
import com.simple.dl.module.home.game.detail.AppDetailFragment
import com.simple.dl.utils.ApkClickHandler
import com.simple.dl.utils.IndexDividerItemDecoration
import com.simple.dl.utils.SizeRepository
import com.peldevia.base.util.toast
import com.peldevia.apk.ApkEngine
import com.peldevia.base.arch.list.adapter.BaseViewHolder
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.util.IntentStarter
import com.teigan.brett.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.util.Collections

class GameListFragment : BaseListWithHeaderFragment2<GameListViewModel, MarketInfo>(), ReloadDataListener {

    /**
     * Wraps the data with two banner rows; the fragment is the item click listener, so taps land
     * in onItemClick.
     */
    override val mAdapter = object : CommonAdapter<MarketInfo>(diffCallback, BR.viewModel, BR.onClickListener, itemClickListener = this@GameListFragment, onRetryClickListener = retryClickListener) {
        override fun getItemCount(): Int {
            // With 5 items the list shows 7 rows; an empty list keeps its own count, so no banners
            // appear around the empty state.
            val originItemCount = super.getItemCount()
            if (originItemCount > 0) {
                return originItemCount + 2
            }
            return originItemCount
        }

        // Position 0 is always a banner; the closing banner sits just before the extra row when
        // one is shown, otherwise on the last row. With 5 items and no extra row, rows 0 and 6 are
        // banners.
        override fun getItemViewType(position: Int): Int {
            if (position == 0) {
                return 100
            } else if (hasExtraRow() && position == itemCount - 2) {
                return 100
            } else if (!hasExtraRow() && position == itemCount - 1) {
                return 100
            } else {
                return super.getItemViewType(position)
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            if (itemCount > 0) {
                val viewType = getItemViewType(position)
                if (viewType == 100) {
                    activity?.apply {
                        // Banner width is the screen width in dp less 20 dp, and its height is
                        // half of that: a 360 dp screen gives 340 by 170.
                        val width = QMUIDisplayHelper.px2dp(this, QMUIDisplayHelper.getScreenWidth(this))
                        // The 20 dp pixel value is cached in SizeRepository the first time it is
                        // needed, with zero meaning unset.
                        if (SizeRepository.DP_20 == 0) {
                            SizeRepository.DP_20 = QMUIDisplayHelper.dp2px(this, 20)
                        }
                        val realWidth = width - QMUIDisplayHelper.px2dp(this, SizeRepository.DP_20)
                        // Each banner row loads into the adContainer view of its own layout
                        // through the fragment-wide helper.
                        mAdHelperBanner.show(this, "banner2_1", container = holder.binding.root.findViewById<View>(com.teigan.brett.R.id.adContainer) as ViewGroup,
                                listener = object : BannerListener {
                                    override fun onAdStartRequest(platformId: String) {}

                                    override fun onAdClose(platformId: String) {}

                                    override fun onAdFailed(platformId: String, errorMsg: String) {}

                                    override fun onAdExpose(platformId: String) {}

                                    override fun onAdClicked(platformId: String, adInfo: Map<String, Any>) {
                                        super.onAdClicked(platformId, adInfo)
                                    }

                                    override fun onAdLoaded(platformId: String, adInfo: Map<String, Any>) {
                                        super.onAdLoaded(platformId, adInfo)
                                    }

                                    override fun onAdFailedAll() {}
                                }, adSize = AdSize(realWidth, realWidth / 2))
                    }
                } else if (viewType == 999) {
                    // 无数据页面, 不需要像正常数据一样偏移
                    super.onBindViewHolder(holder, position)
                } else {
                    // Data rows sit one below their data index because of the leading banner, so
                    // row 3 binds item 2.
                    super.onBindViewHolder(holder, position - 1)
                }
            } else {
                super.onBindViewHolder(holder, position)
            }
        }

        // The differ notifies at data positions, which sit one below their rows, so the rows are
        // rebound once each new list is committed.
        override fun onCurrentListChanged(previousList: MutableList<MarketInfo>, currentList: MutableList<MarketInfo>) {
            notifyDataSetChanged()
        }

        // Only the banner type gets its own layout; every other view type, the data rows included,
        // uses item_game.
        override fun getLayoutId(viewType: Int): Int {
            if (viewType == 100) {
                return com.teigan.brett.R.layout.item_feed_banner_ad
            } else {
                return R.layout.item_game
            }
        }
    }

    /**
     * Page statistics are reported only when the toolbar shows; mShowToolbar is null only when
     * there are no arguments, and that case counts as shown.
     */
    override fun getStatName(): String? {
        if (mViewModel.mShowToolbar ?: true) {
            return "GameListFragment"
        } else {
            return null
        }
    }

    override fun isSupportToolbar(): Boolean {
        return mViewModel.mShowToolbar ?: true
    }

    companion object {
        /**
         * Writes tag, parent and show_toolbar into the fragment arguments, which GameListViewModel
         * reads back from its Bundle.
         */
        fun start(contentObj: Any?, tag: String?, showToolbar: Boolean, parent: String?) {
            val starter = IntentStarter(contentObj)
            starter.withData("tag", tag)
            starter.withData("parent", parent)
            starter.withData("show_toolbar", showToolbar)
            starter.startFragment(GameListFragment::class.java)
        }
    }

    /**
     * Koin passes the fragment arguments as the Bundle constructor parameter of GameListViewModel.
     */
    override val mViewModel: GameListViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel(null, GameListViewModel::class) { parametersOf(arguments) } }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        (mViewBinding as FragmentBaseListWithHeader2Binding).apply {
            lifecycleOwner = this@GameListFragment
        }

        // Dividers are indented by 16 dp, twice the cached 8 dp pixel value.
        mRecyclerView.addItemDecoration(IndexDividerItemDecoration(context, RecyclerView.VERTICAL).apply {
            val fragmentContext = this@GameListFragment.context!!
            if (SizeRepository.DP_8 == 0) {
                SizeRepository.DP_8 = QMUIDisplayHelper.dp2px(fragmentContext, 8)
            }
            this.mMarginLeft = 2 * SizeRepository.DP_8
        })

        // A tag, when given, becomes the toolbar title.
        val tag = mViewModel.mTag
        if (tag != null) {
            mToolBar?.setTitle(tag)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 111 finishing with RESULT_OK shows a toast; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                111 -> {
                    context?.apply {
                        toast("恭喜你获得100金币")
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun isForceKeepScrollState(): Boolean {
        return true
    }

    override fun onItemClick(view: View, item: MarketInfo, position: Int) {
        item as MarketInfo
        when (view.id) {
            // The bt_android button logs one of two events, depending on whether the item has a
            // web URL, and then passes the item and the Koin ApkEngine to ApkClickHandler. Any
            // other tap logs a detail event and opens AppDetailFragment. In both cases a missing
            // parent is logged as an empty label.
            R.id.bt_android -> {
                if (item.web?.url.isNullOrEmpty()) {
                    StatService.onEvent(context!!, "app_want_click", mViewModel.mParent ?: "", 1, Collections.singletonMap("应用", item.title))
                } else {
                    StatService.onEvent(context!!, "h5_want_click", mViewModel.mParent ?: "", 1, Collections.singletonMap("应用", item.title))
                }
                ApkClickHandler.handleMarkClick(this@GameListFragment, item, KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value)
            }
            else -> {
                StatService.onEvent(context!!, "goto_detail", mViewModel.mParent ?: "", 1, Collections.singletonMap("应用", item.title))
                AppDetailFragment.start(this@GameListFragment, item)
            }
        }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // The flag is set before fetching, so returning to the fragment does not fetch again;
        // later reloads go through onRefresh.
        if (!mViewModel.mIsDataFetched) {
            mViewModel.mIsDataFetched = true
            mViewModel.onFetchData()
        }
    }

    override fun reloadData(data: Any?) {
        // Anything other than a CategoryInfo is ignored; a category replaces the tag used in the
        // request and triggers a refresh.
        val categoryInfo = data as? CategoryInfo
        if (categoryInfo != null) {
            mViewModel.mTag = categoryInfo.title
            mViewModel.onRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One helper serves every banner row and is released in onDestroy, after the view is gone.
     */
    val mAdHelperBanner = AdHelperBanner()

    override fun onDestroy() {
        mAdHelperBanner.destroy()
        super.onDestroy()
    }
}
