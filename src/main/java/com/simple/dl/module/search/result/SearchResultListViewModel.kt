/*
 * Loads pages of search results for one keyword and facet read from the fragment arguments, and
 * uses a preloaded result for the first page when it matches. Each page drops this app's own
 * entry, attaches extended info from the APK engine to app items, and may get an ad placeholder at
 * the top. The first page also gets hot and related keyword rows. APK events from EventBus update
 * the matching app items already loaded.
 */
package com.simple.dl.module.search.result

import android.app.Application
import android.os.Bundle
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.data.bean.search.AnySearchResultDataItem
import com.simple.dl.data.bean.search.AppSearchResultDataItem
import com.simple.dl.data.bean.search.BaseSearchResultDataItem
import com.simple.dl.data.bean.search.HotSearchSearchResultDataItem
import com.simple.dl.data.bean.search.RelativeSearchSearchResultDataItem
import com.simple.dl.data.bean.search.SearchResult
import com.simple.dl.data.net.MainApi
import com.simple.dl.module.home.job.getChannel
import com.simple.dl.module.home.job.getPackAppId
import com.simple.dl.module.home.job.setExtendInfo
import com.simple.dl.module.home.job.updateExtendInfoIfSameUrl
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.arch.list.BaseListViewModel
import org.greenrobot.eventbus.Subscribe
import org.koin.java.KoinJavaComponent

class SearchResultListViewModel(
	bundle: Bundle?,
	private val mainApi: MainApi,
	application: Application
) : BaseListViewModel<BaseSearchResultDataItem<*>>(application) {

	private var searchAllResult: SearchResult? = bundle?.getParcelable("search_all_result")
	var keyword: String? = bundle?.getString("search_text")
	/**
	 * Defaults to "all" when the key is absent, and is null only when there are no arguments.
	 */
	var facet: String? = bundle?.getString("facet", "all")

	/**
	 * Bundle.getBoolean gives false for a missing key, so this is null only when there is no
	 * bundle. In that case the request defaults to true.
	 */
	var openCorrect: Boolean? = bundle?.getBoolean("open_correct")

	override fun isNeedEventBus() = true

	private val apkEngine: ApkEngine = KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value

	val mPackAppId = getPackAppId(application)

	override suspend fun loadList(): List<BaseSearchResultDataItem<*>> {
		// The preloaded result serves only the first page of the tab whose facet it has (the search
		// screen preloads facet "all" for every tab).
		val usePreloaded = searchAllResult?.run { dataList.isEmpty() && query.facet == this@SearchResultListViewModel.facet } == true

		// Without a keyword or facet, a page is loaded only if the preloaded result serves it;
		// otherwise the list is empty.
		if (keyword.isNullOrEmpty() || facet.isNullOrEmpty()) {
			if (!usePreloaded) {
				return emptyList()
			}
		}

		val list = ArrayList<BaseSearchResultDataItem<*>>()

		// A new request is made unless the preloaded result serves this page.
		val searchResult: SearchResult = if (!usePreloaded) {
			// The page requested is pageIndex + 1, so pageIndex 0 asks for page 1.
			val searchParams = MainApi.SearchParams(keyword!!, facet!!, pageIndex + 1, getChannel(mContext), openCorrect ?: true)
			mainApi.search(searchParams)
		} else {
			//第一次搜索优先使用首页全文搜索的数据，否则去请求
			searchAllResult!!
		}
		// resultList is the same list as searchResult.list, so the removal below also changes what
		// is added to list.
		val resultList = searchResult.list

		// drop this app itself from the results
		val packApp = resultList.firstOrNull { it is AppSearchResultDataItem && it.entity.id == mPackAppId }
		(resultList as MutableCollection<BaseSearchResultDataItem<*>?>).remove(packApp)

		resultList.forEach {
			if (it is AppSearchResultDataItem) {
				it.entity.setExtendInfo(apkEngine)
			}
		}
		// The placeholder has type "ad", which the fragment binds as a banner row. It is added on
		// every page whose first result is not already an ad.
		if (UserManager.mAdIsOpen) {
			if (searchResult.list.isNotEmpty() && searchResult.list[0].type != "ad") {
				list.add(AnySearchResultDataItem("ad", null))
			}
		}

		list.addAll(searchResult.list)

		// Insert indexes count the ad placeholder but are capped by the result count. With an ad
		// and 2 results, [ad, r1, r2] becomes [ad, r1, hot, r2]. The related row then also goes at
		// index 2, giving [ad, r1, related, hot, r2].
		if (dataList.isEmpty()) { //第一页添加

			if (!searchResult.hotKeyword.isNullOrEmpty()) {
				val index = Math.min(3, searchResult.list.size)//至少3个后插入
				list.add(index, HotSearchSearchResultDataItem(searchResult.hotKeyword))
			}

			if (!searchResult.relatedKeyword.isNullOrEmpty()) {
				val index = Math.min(8, searchResult.list.size)//至少8个后插入
				list.add(index, RelativeSearchSearchResultDataItem(searchResult.relatedKeyword))
			}
		}

		return list
	}

	/**
	 * Every loaded app item checks the event against its URL, and only the matching ones change.
	 */
	@Subscribe
	fun onApkEvent(apkExtendInfo: ApkExtendInfo) {
		dataList.forEach {
			if (it is AppSearchResultDataItem) {
				it.entity.updateExtendInfoIfSameUrl(apkExtendInfo)
			}
		}
	}
}
