/*
 * Shows one tab of search results as a list whose rows are chosen by each item's type string, and
 * binds banner ads into ad rows instead of data-bound views. The view model is built lazily
 * through Koin from the fragment's arguments, and loading starts once the view is created. All ad
 * rows share one banner helper, which is destroyed with the fragment. A click on an app row's
 * bt_android button logs a statistics event and then passes the app's entity to the shared APK
 * click handler.
 */
package com.simple.dl.module.search.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import com.baidu.mobstat.StatService
import com.zalbetia.togetherad.core.helper.AdHelperBanner
import com.zalbetia.togetherad.core.helper.AdSize
import com.zalbetia.togetherad.core.listener.BannerListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.simple.dl.BR
import com.simple.dl.data.bean.search.AppSearchResultDataItem
import com.simple.dl.data.bean.search.BaseSearchResultDataItem
import com.simple.dl.databinding.FragmentListBinding
import com.simple.dl.utils.ApkClickHandler
import com.simple.dl.utils.IndexDividerItemDecoration
import com.simple.dl.utils.SizeRepository
import com.simple.dl.utils.getSimpleDiffCallback
import com.peldevia.apk.ApkEngine
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.BaseViewHolder
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.teigan.brett.R
import java.util.Collections
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class SearchResultListFragment : BaseListFragment<FragmentListBinding, SearchResultListViewModel, BaseSearchResultDataItem<*>>() {

	companion object {

	}

	/**
	 * Row view types come from item.type. When the base adapter returns 999, that value is kept as
	 * it is. An unknown type string falls back to the base value.
	 */
	override val mAdapter = object : CommonAdapter<BaseSearchResultDataItem<*>>(getSimpleDiffCallback(), BR.viewModel, BR.onClickListener, itemClickListener = this) {

		override fun getItemViewType(position: Int): Int {
			val itemViewType = super.getItemViewType(position)
			if (999 != itemViewType) {
				val item = currentList[position]
				return when (item.type) {
					"ad" -> 5
					"app" -> 1
					"thread" -> 2
					"relative_search" -> 4
					"hot_search" -> 3
					else -> super.getItemViewType(position)
				}
			}
			return itemViewType
		}

		// Ad rows skip the base data binding and show a banner instead. The banner is the screen
		// width less 20dp, at a 2:1 ratio. On a 1080px screen at 3x density: 360dp - 20dp = 340dp
		// wide and 170dp high. Nothing is shown if the fragment has no activity.
		override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {

			if (5 == getItemViewType(position)) {
				activity?.let {
					var width = QMUIDisplayHelper.px2dp(it, QMUIDisplayHelper.getScreenWidth(it))
					var height: Int

					// DP_20 is shared and filled on first use, and zero means it has not been
					// computed yet. It holds pixels, so it is converted back to dp below.
					if (SizeRepository.DP_20 == 0) {
						SizeRepository.DP_20 = QMUIDisplayHelper.dp2px(it, 20)
					}

					width -= QMUIDisplayHelper.px2dp(it, SizeRepository.DP_20)
					height = width / 2

					// The layout for view type 5 must contain adContainer, or the !! throws while
					// binding.
					mAdHelperBanner.show(
						activity = it,
						alias = "banner2_1",
						container = holder.binding.root.findViewById<ViewGroup>(R.id.adContainer)!!,
						adSize = AdSize(width, height),
						listener = object : BannerListener {
							override fun onAdClose(adId: String?) {
							}

							override fun onAdClicked(adId: String?, info: Map<String, Any>?) {
								super.onAdClicked(adId, info)
							}

							override fun onAdLoaded(adId: String?, info: Map<String, Any>?) {
								super.onAdLoaded(adId, info)
							}

							override fun onAdExpose(adId: String?) {
								//广告展示曝光
							}

							override fun onAdFailed(adId: String?, error: String?) {
							}

							override fun onAdFailedAll() {
								//聚合广告去加载所有广告都失败了
							}

							override fun onAdStartRequest(adId: String?) {
							}
						}
					)
				}
			} else {
				super.onBindViewHolder(holder, position)
			}
		}

		// View type 2 and any other unlisted type use the hot-search layout.
		override fun getLayoutId(viewType: Int): Int {

			return when (viewType) {
				1 -> R.layout.item_search_result_app
				4 -> R.layout.item_search_result_relative
				3 -> R.layout.item_search_result_hot
				5 -> R.layout.item_feed_banner_ad
				else -> R.layout.item_search_result_hot
			}
		}
	}

	/**
	 * Declared after the adapter, but the adapter reads it only when an ad row binds, which is
	 * after construction. It is destroyed in onDestroy before super runs.
	 */
	private val mAdHelperBanner = AdHelperBanner()

	/**
	 * Koin passes the fragment's arguments as the view model's Bundle parameter. NONE skips
	 * locking, so the first access must come from a single thread.
	 */
	private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
		getViewModel(null, SearchResultListViewModel::class) { parametersOf(arguments) }
	}
	override val mViewModel: SearchResultListViewModel
		get() = viewModelLazy.value

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onDestroy() {
		mAdHelperBanner.destroy()
		super.onDestroy()
	}

	override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
		super.onFragmentCreated(view, savedInstanceState)

		// The first page is requested as soon as the view exists. The lifecycle owner lets bound
		// LiveData update the layout.
		mViewModel.onFetchData()

		(mViewBinding as FragmentListBinding).setLifecycleOwner(this)

		mRecyclerView.addItemDecoration(IndexDividerItemDecoration(context, DividerItemDecoration.VERTICAL))

		// Pull-to-refresh is disabled for this list.
		mRefreshLayout?.isEnabled = false
	}

	override fun isSupportToolbar() = false

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onItemClick(view: View, item: BaseSearchResultDataItem<*>, position: Int) {
		// A non-app item matches no branch, so the click is ignored.
		if (item is AppSearchResultDataItem) {
			when (view.id) {
				// The statistics event name depends on the app's web URL: no URL gives
				// app_want_click, otherwise h5_want_click. The context!! call throws if the
				// fragment is detached.
				R.id.bt_android -> {
					if (item.entity?.web?.url.isNullOrEmpty()) {
						StatService.onEvent(context!!, "app_want_click", "搜索结果", 1, Collections.singletonMap("应用", item.entity?.title))
					} else {
						StatService.onEvent(context!!, "h5_want_click", "搜索结果", 1, Collections.singletonMap("应用", item.entity?.title))
					}

					// The ApkEngine is fetched from Koin on each click and passed, with the
					// entity, to the shared handler.
					ApkClickHandler.handleMarkClick(this, item.entity, KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value)
				}
			}
		}
	}
}
