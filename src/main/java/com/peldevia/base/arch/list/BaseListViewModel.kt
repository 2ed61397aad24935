/*
 * Keeps a paged list in memory and drives its loading. Each loadData call wraps the subclass's
 * loadList in a coroutine. The coroutine's start, success, error and finally callbacks update the
 * loading flag, the end-of-data flag, the page counter and the published page state. onFetchData,
 * onRefresh and onLoadMore set the page fields before a load starts. Results reach observers
 * through sendData, which posts dataList to liveDataList.
 */
package com.peldevia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.LoadType
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType
import com.peldevia.base.coroutine.Coroutine
import timber.log.Timber

abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application),
    ListPresenter<T> {

    /**
     * Items from all loaded pages: FETCH and REFRESH results replace it, MORE results are appended
     * and PRE results are prepended.
     */
    val dataList: MutableList<T> = mutableListOf()
    /**
     * Set true by the start callback and false by the finally callback; both writes and the read
     * in canLoadMoreOrPre hold the lock on this object.
     */
    var isLoading = false
    /**
     * Becomes true when a FETCH, MORE or PRE load returns no items; any non-empty result clears
     * it, and so does an empty REFRESH.
     */
    var mDataEndFlag = false
    var pageIndex = 0
    var startIndex = 0
    /**
     * Count of pages loaded so far, which onLoadMore copies into pageIndex; after a FETCH moves it
     * from 0 to 1, the next onLoadMore requests page 1 and success raises it to 2.
     */
    var mTempPageIndex = 0
    val liveDataList = MutableLiveData<List<T>>()

    /**
     * With toHead the whole batch goes in at index 0 in its own order, so [3,4] into [5,6] gives
     * [3,4,5,6].
     */
    fun insertData(list: List<T>, toHead: Boolean = false) {
        if (toHead) {
            dataList.addAll(0, list)
        } else {
            dataList.addAll(list)
        }
    }

    /**
     * True only when no load is running and the end of data has not been reached.
     */
    fun canLoadMoreOrPre(): Boolean {
        synchronized(this) {
            return if (isLoading || mDataEndFlag) {
                false
            } else {
                true
            }
        }
    }

    fun loadData(loadType: LoadType): Coroutine<List<T>> {
        val coroutine = execute {
            loadList()
        }
        // Start callback: marks loading and publishes the initial page state
        coroutine.start = coroutine.VoidCallback(null) {
            synchronized(this) { isLoading = true }
            Timber.d("onLoadStart:${hashCode()} loadType $loadType mPagetIndex $pageIndex mStartIndex $startIndex")
            mPageState.value = PageState(
                when (loadType) {
                    LoadType.FETCH -> PageStateType.LOADING
                    // Only REFRESH publishes NORMAL at start; every other load type publishes
                    // LOADING.
                    LoadType.REFRESH -> PageStateType.NORMAL
                    LoadType.MORE -> PageStateType.LOADING
                    LoadType.PRE -> PageStateType.LOADING
                }
            ).apply {
                this.loadType = loadType
            }
        }
        coroutine.onSuccess {
            // it!! throws if the load produced a null list.
            Timber.d("onLoadSuccess:@%s loadType %s datasize %s", hashCode(), loadType, it!!.size)
            val isEmpty = it.size == 0
            when (loadType) {
                // An empty first page clears any old items, publishes the empty list and marks the
                // end, so canLoadMoreOrPre returns false.
                LoadType.FETCH -> if (isEmpty) {
                    dataList.clear()
                    sendData()
                    mDataEndFlag = true
                    mPageState.value = PageState(PageStateType.EMPTY).apply {
                        this.loadType = LoadType.FETCH
                    }
                } else {
                    mDataEndFlag = false
                    dataList.clear()
                    insertData(it)
                    sendData()
                    mTempPageIndex++
                    mPageState.value = PageState(PageStateType.COMPLETE).apply {
                        this.loadType = LoadType.FETCH
                    }
                }
                LoadType.REFRESH -> if (isEmpty) {
                    dataList.clear()
                    sendData()
                    mDataEndFlag = false
                    mPageState.value = PageState(PageStateType.EMPTY).apply {
                        this.loadType = LoadType.REFRESH
                    }
                } else {
                    dataList.clear()
                    insertData(it)
                    mDataEndFlag = false
                    sendData()
                    // After a refresh exactly one page is loaded, so the counter is set to 1
                    // rather than incremented.
                    mTempPageIndex = 1
                    mPageState.value = PageState(PageStateType.COMPLETE).apply {
                        this.loadType = LoadType.REFRESH
                    }
                }
                // An empty extra page leaves dataList as it is and does not call sendData; only
                // the end flag and the state change.
                LoadType.MORE -> if (isEmpty) {
                    mDataEndFlag = true
                    mPageState.value = PageState(PageStateType.EMPTY).apply {
                        this.loadType = LoadType.MORE
                    }
                } else {
                    mDataEndFlag = false
                    insertData(it)
                    mTempPageIndex++
                    sendData()
                    mPageState.value = PageState(PageStateType.COMPLETE).apply {
                        this.loadType = LoadType.MORE
                    }
                }
                LoadType.PRE -> if (isEmpty) {
                    mDataEndFlag = true
                    mPageState.value = PageState(PageStateType.EMPTY).apply {
                        this.loadType = LoadType.PRE
                    }
                } else {
                    mDataEndFlag = false
                    insertData(it, true)
                    // Prepending a page moves the counter back by one.
                    mTempPageIndex--
                    mPageState.value = PageState(PageStateType.COMPLETE).apply {
                        this.loadType = LoadType.PRE
                    }
                    sendData()
                }
            }

        }
        // Error callback: publishes the error page state
        coroutine.error = coroutine.Callback<Throwable>(null) {
            Timber.d("onLoadFail:@%s loadType %s fail %s", hashCode(), loadType, it!!.message)
            mPageState.value = PageState(PageStateType.ERROR).apply {
                this.loadType = loadType
            }
        }
        // Finally callback: clears the loading flag
        coroutine.finally = coroutine.VoidCallback(null) {
            // Clearing the flag lets canLoadMoreOrPre return true again, unless mDataEndFlag is
            // set.
            synchronized(this) {
                isLoading = false
            }
        }
        return coroutine
    }

    override fun onClickRefresh() {
        onFetchData()
    }

    /**
     * Resets all three counters. onRefresh resets only pageIndex and startIndex, and its success
     * sets the counter to 1.
     */
    fun onFetchData() {
        startIndex = 0
        pageIndex = 0
        mTempPageIndex = 0
        loadData(LoadType.FETCH)
    }

    open fun onLoadMore() {
        pageIndex = mTempPageIndex
        // The offset for the next page equals the number of items already held.
        startIndex = dataList.size
        loadData(LoadType.MORE)
    }

    open fun onRefresh() {
        startIndex = 0
        pageIndex = 0
        loadData(LoadType.REFRESH)
    }

    /**
     * Observers receive the dataList object itself, so later inserts change the list they already
     * hold; LiveData requires this setter to run on the main thread.
     */
    fun sendData() {
        liveDataList.value = dataList
    }

    val mRefresh = MutableLiveData<Boolean>(false)
}
