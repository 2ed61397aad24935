/*
 * A view model that is also its own main-thread coroutine scope. It holds the page-state LiveData
 * that fragments observe, and its helpers create Coroutine wrappers that default to this scope and
 * the IO dispatcher. The NORMAL and LOADING setters move to the main thread when they are called
 * from another thread. Clearing cancels the scope and unregisters from EventBus.
 */
package com.peldevia.base.arch

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.peldevia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

open class BaseViewModel(application: Application) : AndroidViewModel(application), CoroutineScope by MainScope() {

    open fun isNeedEventBus(): Boolean = false

    /**
     * 页面状态改变通知
     */
    val mPageState: MutableLiveData<PageState> by lazy {
        MutableLiveData<PageState>()
    }

    /**
     * This requires the Application to be a BaseApplication.
     */
    val mContext: BaseApplication by lazy { getApplication<BaseApplication>() }

    /**
     * 协程基础封装，不会影响调用者当前的状态，相当于一个开启协程的快捷方法
     */
    fun <T> execute(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine(scope, context, null) { block() }

    /**
     * 带页面状态的协程封装，[data]默认为[mPageState]
     */
    fun <T> executeWithPageState(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        data: MutableLiveData<PageState> = mPageState,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine(scope, context, data) { block() }

    public override fun onCleared() {
        // Cancels every coroutine in this scope, including those started by execute with its
        // default scope.
        cancel()
        // This runs even when isNeedEventBus is false and the view model was never registered.
        EventBus.getDefault().unregister(this@BaseViewModel)
        super.onCleared()
    }

    open fun setStateNormal() {
        if (Looper.myLooper() != Looper.getMainLooper())
            // The update runs on a new MainScope, not this one, so cancelling this scope in
            // onCleared does not stop an update that is already queued.
            MainScope().launch { mPageState.value = PageState(PageStateType.NORMAL) }
        else
            mPageState.value = PageState(PageStateType.NORMAL)

    }

    open fun setStateLoading(msg: String?) {
        // A local function, so that both the main-thread branch and the posted branch build the
        // same state.
        fun setStateLoadingInner(msg: String?) {
            mPageState.value = PageState(PageStateType.LOADING).apply {
                this.msg = msg
            }
        }
        // LiveData 的 value 只能在主线程设置
        if (Looper.myLooper() != Looper.getMainLooper())
            MainScope().launch { setStateLoadingInner(msg) }
        else
            setStateLoadingInner(msg)
    }

    /**
     * Empty hook. The fragment's StateView retry button calls it.
     */
    open fun onClickRefresh() {
    }

}
