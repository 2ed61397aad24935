/*
 * Drives a paged RecyclerView screen from a BaseListViewModel. Once the view exists, the fragment
 * finds the list and the optional swipe-refresh view, feeds the view model's liveDataList into the
 * adapter, and turns each PageState into spinner, footer or full-page changes. Scroll-idle events
 * start the next load, either appending at the bottom (MORE) or prepending at the top (PRE). The
 * refresh gesture is refused while the view model reports a load in progress. Every list update
 * goes through submitList, which can keep or reset the scroll position, and diffCallback matches
 * items by key when they implement JudgeItemContentAreSame.
 */
package com.peldevia.base.arch.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.peldevia.base.R
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.arch.LoadType
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.peldevia.base.arch.list.loadmore.LoadMoreState
import com.peldevia.base.arch.list.loadmore.LoadMoreType
import com.peldevia.base.arch.list.loadmore.OnRetryClickListener
import com.peldevia.base.util.toast
import timber.log.Timber

/**
 * BaseListFragment 分页加载封装
 */
abstract class BaseListFragment<VB : ViewBinding,VM : BaseListViewModel<T>, T> : BaseVMFragment<VB,VM>(),OnItemClickListener<T> {

    /**
     * Assigned in onFragmentCreated, so reading it earlier throws.
     */
    lateinit var mRecyclerView: RecyclerView
    /**
     * Stays null when the layout has no refreshLayoutView, which is why every use of it is
     * null-safe.
     */
    var mRefreshLayout: SwipeRefreshLayout? = null
    //列表位置保存状态
    var mRecyclerViewState: Parcelable? = null

    /**
     * Subclasses supply it; it is attached to mRecyclerView and receives both the list data and
     * the load-more footer states.
     */
    abstract val mAdapter : CommonAdapter<T>

    /**
     * Chooses which scroll edge triggers paging; any value other than MORE or PRE turns
     * scroll-triggered paging off.
     */
    open fun getLoadMoreType() =  LoadMoreType.MORE

    /**
     * The default retry asks the view model for the next page again, the same call a bottom scroll
     * makes.
     */
    open val retryClickListener: OnRetryClickListener by lazy {
        object : OnRetryClickListener{
            override fun onRetry() {
                mViewModel.onLoadMore()
            }
        }
    }
    /**
     * When true, submitList saves and restores the layout manager state around each update.
     */
    open fun isForceKeepScrollState() = false

    /**
     * Routes each state by its load type: FETCH goes to the base full-page handling, REFRESH
     * drives the swipe spinner, MORE drives the adapter footer, and PRE only redraws the first
     * item. A null state is ignored.
     */
    override fun dispatchPageState(pageState: PageState?) {
        pageState ?: return
        when (pageState.pageStateType) {
            PageStateType.LOADING -> {
                when (pageState.loadType) {
                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }
                    LoadType.FETCH -> { super.dispatchPageState(pageState) }
                    LoadType.REFRESH -> {
                        mRefreshLayout?.setRefreshing(true)
                    }
                    LoadType.MORE -> {
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_LOADING)
                    }
                }
            }
            PageStateType.COMPLETE -> {
                when (pageState.loadType) {
                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }
                    LoadType.MORE -> {
                        // A finished MORE load also goes to the base handler before the footer is
                        // set to finished.
                        super.dispatchPageState(pageState)
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_FINISHED)
                    }
                    LoadType.FETCH -> {
                        super.dispatchPageState(pageState)
                    }
                    LoadType.REFRESH -> {
                        // A finished refresh stops the spinner and clears the footer, so an end or
                        // error footer left from earlier paging does not stay on screen after new
                        // first-page data arrives.
                        super.dispatchPageState(pageState)
                        mRefreshLayout?.setRefreshing(false)
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_NONE)
                    }
                }
            }

            PageStateType.ERROR -> {
                when (pageState.loadType) {
                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }
                    LoadType.FETCH -> {
                        super.dispatchPageState(pageState)}
                    // A failed refresh only stops the spinner; the base handler is not called, so
                    // the existing rows stay on screen.
                    LoadType.REFRESH -> {
                        mRefreshLayout?.setRefreshing(false)
                    }
                    LoadType.MORE -> {
                        // The error footer pairs with retryClickListener, which requests the same
                        // load again.
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_ERROR)
                    }
                }
            }
            PageStateType.EMPTY -> {
                when (pageState.loadType) {
                    LoadType.PRE -> { handlePreState(pageState) }
                    LoadType.FETCH -> {  super.dispatchPageState(pageState)}
                    LoadType.REFRESH -> {
                        super.dispatchPageState(pageState)
                        mRefreshLayout?.setRefreshing(false)
                    }
                    // An empty MORE result means there are no further pages, so the footer shows
                    // the end state.
                    LoadType.MORE -> { mAdapter.changeLoadMoreState(LoadMoreState.STATE_END)}
                }
            }
            else -> { }
        }
    }

    /**
     * Error states are passed straight to the state view instead of going through the base class
     * handling.
     */
    override fun handleErrorPageState(pageState: PageState) {
        mStateView.handlePageState(pageState)
    }

    /**
     * For PRE loads only position 0 is redrawn, on complete, error or empty; the loading state
     * changes nothing.
     */
    fun handlePreState(pageState: PageState){
        when (pageState.pageStateType) {
            PageStateType.COMPLETE ->{
                mAdapter.notifyItemChanged(0)
            }
            PageStateType.ERROR -> {
                mAdapter.notifyItemChanged(0)
            }
            PageStateType.EMPTY ->{
                mAdapter.notifyItemChanged(0)
            }
            else -> { }
        }
    }

     override fun onFragmentCreated(view : View, savedInstanceState: Bundle?) {
         super.onFragmentCreated(view,savedInstanceState)

         // The layout must contain a view with id recyclerView, or the non-null assertion throws;
         // the refresh view is optional.
         mRecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)!!
         mRefreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)

         mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
         mRecyclerView.adapter = mAdapter


         mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){

             override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

             }
             // Paging is checked only when scrolling stops and the view model allows another load,
             // so one fling yields at most one request.
             override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                 val loadMoreType = getLoadMoreType()

                 if (newState == RecyclerView.SCROLL_STATE_IDLE && mViewModel.canLoadMoreOrPre()) {
                     val mLayoutManager = recyclerView.layoutManager
                     if (mLayoutManager is LinearLayoutManager) {
                         when (loadMoreType) {
                             LoadMoreType.MORE -> {
                                 val lastVisibleItem: Int = mLayoutManager.findLastVisibleItemPosition()
                                 // Example: with 20 adapter items, showing position 19 gives 19 >=
                                 // 19 and loads the next page. The adapter is not null here
                                 // because it was set above.
                                 if (lastVisibleItem >= recyclerView.adapter?.itemCount!! - 1) {
                                     mViewModel.onLoadMore()
                                 }
                             }
                             LoadMoreType.PRE -> {
                                 val firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()
                                 // Before a PRE load, the page index is taken from mTempPageIndex
                                 // and startIndex is set to the current number of loaded items.
                                 if (firstVisibleItem == 0) {
                                     mViewModel.pageIndex = mViewModel.mTempPageIndex
                                     mViewModel.startIndex = mViewModel.dataList.size
                                     mViewModel.loadData(LoadType.PRE)
                                 }
                             }
                             else -> { }
                         }
                     }
                 }
             }
         })

         mRefreshLayout?.let {
             it.setOnRefreshListener {
                 // A refresh while another load runs is refused: the spinner is stopped at once
                 // and a toast asks the user to wait.
                 if (!mViewModel.isLoading) {
                     mViewModel.onRefresh()
                 } else {
                     it.setRefreshing(false)
                     toast("请等待加载完成")
                 }
             }
         }

         mViewModel.liveDataList.observe(viewLifecycleOwner, Observer {
             // Copying gives the adapter a list object separate from the one liveDataList emitted.
             val dataList = ArrayList(it)
             // Elvis binds tighter than ==, so this reads (loadType ?: FETCH) == REFRESH; with no
             // page state the result is false.
             val isRefresh = mViewModel.mPageState.value?.loadType ?: LoadType.FETCH == LoadType.REFRESH
             //比较数据
             submitList(dataList, isRefresh)
         })



         // Lets the view model show or hide the spinner directly; null values are ignored.
         mViewModel.mRefresh.observe(viewLifecycleOwner, Observer {
             it?.let { refreshing -> mRefreshLayout?.setRefreshing(refreshing) }
         })
     }



    /**
     * 更新列表数据
     * @param dataList ArrayList<T>
     */
    private inline fun submitList(
        dataList: ArrayList<T>,
        isRefresh: Boolean
    ) {
        // Both branches scroll to the top after a refresh, once the adapter has applied the new
        // list.
        if (isForceKeepScrollState()) {
            //加载更多，刷新不要反复刷新列表的位置
            Timber.d("submitList: keep scroll states")
            // The state is taken before the update and restored in the commit callback, so
            // appended pages do not move the visible rows; the restore happens only if a state was
            // saved.
            mRecyclerViewState = mRecyclerView.layoutManager?.onSaveInstanceState()
            mAdapter.submitList(dataList){
                mRecyclerViewState?.let {
                    mRecyclerView.layoutManager?.onRestoreInstanceState(it)
                    if (isRefresh) {
                        mRecyclerView.layoutManager?.scrollToPosition(0)
                    }
                }
            }
        } else {
            mAdapter.submitList(dataList){
                if (isRefresh) {
                    // Posting delays the scroll until the list has been laid out with the new
                    // items.
                    mRecyclerView.post { mRecyclerView.layoutManager?.scrollToPosition(0) }
                }
            }
        }
    }






   /**
    * Items implementing JudgeItemContentAreSame are matched by getKey(); other items are matched
    * by equals, and their contents always count as changed, so each such item is rebound on every
    * update.
    */
   public val diffCallback : ItemCallbackWithData<T> =
        object : ItemCallbackWithData<T>() {

            /**
             * 两个条目的内容是否相同，用于局部刷新
             * @param oldItem T
             * @param newItem T
             * @return Boolean
             */
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                // For keyed items, equal keys also mean equal contents here, so a keyed item whose
                // key stays the same is not reported as changed.
                return if (oldItem is JudgeItemContentAreSame &&
                    newItem is JudgeItemContentAreSame) {
                    oldItem.getKey() == newItem.getKey()
                } else false
            }

            /**
             * 两个数据项是否相等。
             * @param oldItem T
             * @param newItem T
             * @return Boolean
             */
            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                return if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                    oldItem.getKey() == newItem.getKey()
                } else {
                    oldItem == newItem
                }
            }

            /**
             * 新的列表被提交
             * @param previousList List<T>
             * @param currentList List<T>
             */
            override fun onCurrentListChanged(
                previousList: MutableList<out T>,
                currentList: MutableList<out T>
            ) {
                mViewModel ?: throw NullPointerException()
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
