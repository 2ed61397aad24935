/*
 * Runs a search screen backed by SearchViewModel, which talks back through the Navigator interface
 * this fragment implements once onFragmentCreated sets mNavigator. Saved history is loaded from
 * UserManager and shown as clickable text chips. Each change of oSearchTxt toggles the
 * auto-complete list and starts an asynchronous auto-complete query. Hot blocks and search results
 * arrive through LiveData. Each non-null result rebuilds a ViewPager with one
 * SearchResultListFragment per facet, plus matching custom tabs that share lSelectFacet to show
 * which one is selected.
 */
package com.simple.dl.module.search

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.baidu.mobstat.StatService
import com.zalbetia.togetherad.core.helper.AdHelperBanner
import com.zalbetia.togetherad.core.helper.AdSize
import com.zalbetia.togetherad.core.listener.BannerListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.simple.dl.BR
import com.simple.dl.data.bean.block.BaseBlock
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.databinding.FragmentSearchBinding
import com.simple.dl.databinding.LayoutSearchTabBinding
import com.simple.dl.module.home.block.BlockAdapter
import com.simple.dl.module.home.block.onBlockClickHandler
import com.simple.dl.module.search.result.SearchResultListFragment
import com.simple.dl.utils.IndexDividerItemDecoration
import com.simple.dl.utils.SizeRepository
import com.simple.dl.utils.getSimpleDiffCallback
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.peldevia.base.util.IntentStarter
import com.teigan.brett.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * 搜索页面
 */
class SearchFragment : BaseVMFragment<FragmentSearchBinding, SearchViewModel>(), SearchViewModel.Navigator {

    companion object {
        /**
         * Opens this fragment with the text stored under the key search_text; a null searchText is
         * passed along unchanged.
         */
        fun start(source: Any, searchText: String? = null) {
            IntentStarter(source)
                    .withData("search_text", searchText)
                    .startFragment(SearchFragment::class.java)
        }
    }

    /**
     * Koin builds the view model lazily on first access and hands it the fragment's arguments as a
     * parameter, so arguments must already be set by then.
     */
    override val mViewModel: SearchViewModel by viewModel { parametersOf(arguments) }

    // The layout's views, reached through the binding (formerly kotlinx.android.synthetic).
    private val historyLayout get() = mViewBinding.historyLayout
    private val edit get() = mViewBinding.edit
    private val hotRecycleView get() = mViewBinding.hotRecycleView
    private val tabLayout get() = mViewBinding.tabLayout
    private val viewPager get() = mViewBinding.viewPager

    /**
     * Diff-based adapter for auto-complete suggestions, each bound through BR.viewModel; tapping a
     * suggestion runs a full search with that string.
     */
    private val mAutoCompleteAdapter = object : CommonAdapter<String>(getSimpleDiffCallback(), BR.viewModel, itemClickListener = object : OnItemClickListener<String> {
        override fun onItemClick(view: View, item: String, position: Int) {
            mViewModel.search(item as String)
        }
    }) {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_search_auto_complete

    }

    /**
     * Created with the fragment and released in onDestroy, after any banner shown in
     * onFragmentCreated.
     */
    private val mAdHelperBanner = AdHelperBanner()

    override fun isSupportToolbar(): Boolean = false

    override fun getStatName() = "SearchFragment"

    /**
     * Inserting at position 0 puts the newest entry first; removeHistory removes by the same
     * positional index, so the order of the views has to track the view model's history list.
     */
    override fun addHistory(txt: String) {
        historyLayout.addView(getTextView(txt), 0)
    }

    /**
     * The confirm action clears the chips, then empties the observable list, then saves the
     * now-empty list; saving before clearing would persist the old entries.
     */
    override fun clearSearchHistory() {
        val builder = QMUIDialog.MessageDialogBuilder(activity)
        builder.setTitle("清除所有搜索历史")
                .setMessage("清除搜索历史后无法恢复，确认要删除吗？")

                .addAction(0, "取消", 2) { dialog, _ -> dialog.dismiss() }
                .addAction(0, "确认", 0) { dialog, _ ->
                    dialog.dismiss()

                    //清除搜索历史
                    with(mViewModel) {
                        mNavigator?.removeAllHistory()
                        oSearchHistory.clear()
                        mNavigator?.saveHistory(oSearchHistory)
                    }
                }
                .show()
    }

    /**
     * Builds one history chip whose padding comes from a cached 8dp pixel value. For example, at
     * density 3, DP_8 is 24 px, giving 36 px horizontally and 18 px vertically. Because the
     * multiply happens before the integer divide, 21 px would give 63/2 = 31.
     */
    fun getTextView(txt: String): TextView {
        val textView = TextView(context)
        textView.textSize = 13f
        textView.setTextColor(resources.getColorStateList(R.color.text_color_primary))
        textView.background = resources.getDrawable(R.drawable.search_history_text_bg)
        // Zero in SizeRepository means the value has not been computed yet, so the conversion runs
        // only on first use.
        if (SizeRepository.DP_8 == 0) {
            SizeRepository.DP_8 = QMUIDisplayHelper.dp2px(context!!, 8)
        }
        val dp8 = SizeRepository.DP_8
        textView.setPadding(dp8 * 3 / 2, dp8 * 3 / 4, dp8 * 3 / 2, dp8 * 3 / 4)
        textView.text = txt
        // Tapping a chip searches again with exactly that text.
        textView.setOnClickListener {
            mViewModel.search(txt)
        }
        return textView
    }

    /**
     * Does nothing when the edit field is not attached to a window (null token) or the fragment
     * has no context.
     */
    override fun hideKeyboard() {
        val token = edit.windowToken
        val context = context
        if (token != null && context != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun launcherFinish() {
        onToolbarBackPress()
    }

    /**
     * The 300 ms delay lets the new text settle before the cursor moves; an empty field is left
     * alone.
     */
    override fun moveCursorToEnd() {
        edit.postDelayed({
            val length = edit.text.length
            if (length > 0) {
                edit.setSelection(length)
            }
        }, 300)
    }

    override fun onDestroy() {
        this.mAdHelperBanner.destroy()
        super.onDestroy()
    }


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        activity?.window?.statusBarColor = resources.getColor(R.color.white)

        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

        // Must come before anything that can make the view model call back into the navigator,
        // including the history and query code below.
        mViewModel.mNavigator = this

        // Only the IME search action triggers a search. Returning false leaves the event
        // unconsumed, so the default editor handling still runs.
        edit.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.search(mViewModel.oSearchTxt.get())
            }
            false
        }

        // After 300 ms, focuses the field and opens the keyboard only when no search text was
        // preset, so arriving with a query keeps the keyboard closed.
        edit.postDelayed({
            if (TextUtils.isEmpty(mViewModel.oSearchTxt.get())) {
                val editView: View? = edit
                if (editView != null) {
                    val imm = editView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    editView.requestFocus()
                    imm.showSoftInput(editView, 0)
                }
            }
        }, 300)

        // Reacts to every text change but skips values equal to mPreSearchTxt. Setting "ab" twice
        // in a row runs the body once, and two nulls also count as equal.
        mViewModel.oSearchTxt.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                with(mViewModel) {
                    if (oSearchTxt.get().equals(mPreSearchTxt)) {
                        return
                    }

                    mPreSearchTxt = oSearchTxt.get()
                    // Empty text hides both the suggestion list and the results and reopens the
                    // keyboard. Non-empty text shows suggestions and runs autoCompleteQuery
                    // asynchronously, handing its result to autoCompleteQuerySuccess.
                    if (TextUtils.isEmpty(oSearchTxt.get())) {
                        val editView: View? = edit
                        if (editView != null) {
                            val imm = editView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            editView.requestFocus()
                            imm.showSoftInput(editView, 0)
                        }
                        oAutoCompleteIsShow.set(false)
                        oResultIsShow.set(false)
                    } else {
                        oAutoCompleteIsShow.set(true)

                        oSearchTxt.get()?.let {
                            execute {
                                autoCompleteQuery(it)
                            }.onSuccess {
                                autoCompleteQuerySuccess(it)
                            }
                        }
                    }

                }
            }
        })

        // The layout is cleared and then rebuilt in list order, so index i of the history list
        // matches child i of historyLayout.
        mViewModel.oSearchHistory.addAll(UserManager.getSearchHistory(context!!))
        historyLayout.removeAllViews()
        mViewModel.oSearchHistory.forEach {
            historyLayout.addView(getTextView(it))
        }


        // The divider is indented by twice the cached 20dp value, i.e. 40dp.
        mViewBinding.autoComplete.also {
            it.setAdapter(mAutoCompleteAdapter)
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(IndexDividerItemDecoration(it.context, LinearLayout.VERTICAL).apply {
                if (SizeRepository.DP_20 == 0) {
                    SizeRepository.DP_20 = QMUIDisplayHelper.dp2px(it.context, 20)
                }
                mMarginLeft = SizeRepository.DP_20 * 2
            })
        }

        // The banner width is the screen width in dp minus 20dp, and its height is half of that.
        // For example, a 1080 px screen at density 3 is 360dp, giving 340 by 170.
        if (UserManager.mAdIsOpen) {
            activity?.let {
                val screenWidth = QMUIDisplayHelper.getScreenWidth(it)
                val dp = QMUIDisplayHelper.px2dp(it, screenWidth)
                if (SizeRepository.DP_20 == 0) {
                    SizeRepository.DP_20 = QMUIDisplayHelper.dp2px(it, 20)
                }
                val width = dp - QMUIDisplayHelper.px2dp(it, SizeRepository.DP_20)
                mAdHelperBanner.show(it
                        , "banner2_1"
                        , container = mViewBinding.adContainer
                        , listener = object : BannerListener {
                    override fun onAdClicked(providerType: String, map: Map<String, Any>) {
                        super.onAdClicked(providerType, map)
                    }

                    override fun onAdLoaded(providerType: String, map: Map<String, Any>) {
                        super.onAdLoaded(providerType, map)
                    }

                    override fun onAdClose(providerType: String) {
                    }

                    override fun onAdExpose(providerType: String) {
                    }

                    override fun onAdFailed(providerType: String, failedMsg: String?) {
                    }

                    override fun onAdFailedAll() {
                    }

                    override fun onAdStartRequest(providerType: String) {
                    }
                }
                        , adSize = AdSize(width, width / 2))
            }
        }

        // Every non-null emission installs a fresh layout manager and BlockAdapter and submits the
        // current list. Block taps are forwarded to onBlockClickHandler with this fragment as the
        // host.
        mViewModel.lBlockList.observe(this, androidx.lifecycle.Observer {
            it ?: return@Observer

            hotRecycleView.also { recycleView ->
                recycleView.layoutManager = LinearLayoutManager(context)
                recycleView.adapter = BlockAdapter(getSimpleDiffCallback(), BR.viewModel, BR.onClickListener, null, object : OnItemClickListener<BaseBlock<*>> {
                    override fun onItemClick(view: View, item: BaseBlock<*>, position: Int) {
                        val block = item
                        Timber.d("onItemClick, view: $view, t: $block, position: $position")
                        onBlockClickHandler(this@SearchFragment, view, block)
                    }
                }, null).apply {
                    submitList(mViewModel.lBlockList.value)
                }
            }
        })

        // A non-null result rebuilds pager and tabs before the searching flag is cleared.
        mViewModel.lSearchResult.observe(this, androidx.lifecycle.Observer {
            it ?: return@Observer

            showSearchResult()

            mViewModel.oIsSearching.set(false)
        })
    }

    /**
     * Pages are built through the child fragment manager's factory. Each page's arguments carry
     * the whole result, the facet name, the open_correct flag and the query keyword. If no facet
     * exists at that position the bundle stays empty, and getCount falls back to 0 when there is
     * no result.
     */
    private fun showSearchResult() {
        mViewBinding.viewPager.also {
            it.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    val fragment = childFragmentManager.fragmentFactory
                            .instantiate(SearchResultListFragment::class.java.classLoader!!, SearchResultListFragment::class.java.name)
                    val args = Bundle()
                    mViewModel.lSearchResult.value?.facet?.get(position)?.also { facet ->
                        args.putParcelable("search_all_result", mViewModel.lSearchResult.value)
                        args.putString("facet", facet.name)
                        args.putBoolean("open_correct", mViewModel.mOpenCorrect)
                        args.putString("search_text", mViewModel.lSearchResult.value?.query?.keyword)
                    }

                    fragment.arguments = args
                    return fragment
                }

                override fun getCount(): Int = mViewModel.lSearchResult.value?.facet?.size ?: 0
            }
        }
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the tab selection and lSelectFacet in step with swipes; the tab bindings read
            // lSelectFacet through selectTag.
            override fun onPageSelected(position: Int) {
                mViewBinding.tabLayout.selectTab(tabLayout.getTabAt(position), true)

                mViewModel.lSearchResult.value?.facet?.get(position)?.also { facet ->
                    mViewModel.lSelectFacet.value = facet
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Old tabs are removed, then one custom tab is added per facet, and only the first added
        // tab is selected.
        with(mViewBinding.tabLayout) {
            removeAllTabs()

            mViewModel.lSearchResult.value?.facet?.let { facetList ->
                facetList.forEach { facet ->

                    val newTab = newTab()
                    val tabView = TabView(this@SearchFragment.context!!).apply {
                        addView(LayoutSearchTabBinding.inflate(LayoutInflater.from(context), mViewBinding.tabLayout, false).apply {
                            lifecycleOwner = this@SearchFragment
                            viewModel = facet
                            selectTag = this@SearchFragment.mViewModel.lSelectFacet

                        }.root)

                        // The page is found with indexOf, so for duplicate facets a tap always
                        // jumps to the first equal one.
                        setOnClickListener {
                            this@SearchFragment.viewPager.currentItem = facetList.indexOf(facet)
                        }
                    }


                    newTab.view = tabView
                    addTab(newTab, tabCount == 0)
                }
            }
        }
    }

    /**
     * The adapter diffs the new suggestion list against the one it already shows.
     */
    override fun refreshAutoCompleteList(it: List<String>) {
        mAutoCompleteAdapter.submitList(it)
    }

    override fun removeAllHistory() {
        historyLayout.removeAllViews()
    }

    override fun removeHistory(index: Int) {
        historyLayout.removeViewAt(index)
    }

    /**
     * Persists the given list through UserManager and requires the fragment to be attached,
     * because of the context!! call.
     */
    override fun saveHistory(searchHistory: MutableList<String>) {
        UserManager.setSearchHistory(context!!, searchHistory)
    }

    /**
     * Only reports a "search" stats event carrying the text; the search itself runs in the view
     * model.
     */
    override fun search(txt: String) {
        StatService.onEvent(context!!, "search", txt ?: "", 1, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
