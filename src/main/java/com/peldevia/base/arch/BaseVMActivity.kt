/*
 * Activity base that pairs the binding with a BaseViewModel. After the views exist, it creates a
 * StateView whose retry button calls onClickRefresh. It then observes mPageState: ERROR shows its
 * message as a toast and resets to normal, and every other state goes to StateView. In onCreate,
 * the view model is registered with the default EventBus when isNeedEventBus returns true.
 */
package com.peldevia.base.arch

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.peldevia.base.arch.stateview.StateView
import com.peldevia.base.util.toast
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

abstract class BaseVMActivity<VB: ViewBinding, out VM: BaseViewModel>: BaseActivity<VB>() {

    /**
     * Read inside initView, which runs during super.onCreate, so it must be usable by then.
     */
    protected abstract val mViewModel: VM
    protected lateinit var mStateView: StateView

    override fun initView() {
        super.initView()

        mStateView = StateView(StateView.Builder(this, onRetryClickListener = View.OnClickListener {
            mViewModel.onClickRefresh()
        }))

        /* ERROR状态只toast错误信息并恢复为正常状态，其他状态交给StateView显示 */
        mViewModel.mPageState.observe(this, Observer { pageState ->
            Timber.d("dispatchPageState() called with: pageState = [$pageState]")
            if (pageState != null) {
                if (pageState.pageStateType == PageStateType.ERROR){
                    val showMsg = pageState.showMsg
                    if (showMsg != null) {
                        toast(showMsg)
                    }
                    // ERROR is only transient, so StateView never displays it.
                    mViewModel.setStateNormal()
                } else {
                    mStateView.handlePageState(pageState)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")

        if (mViewModel.isNeedEventBus()) {
            // The isRegistered check keeps the same view model from being registered twice.
            if (!EventBus.getDefault().isRegistered(mViewModel))
                EventBus.getDefault().register(mViewModel)
        }

    }
}
