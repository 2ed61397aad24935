/*
 * Connects a fragment to its BaseViewModel's page-state LiveData. Each PageState it emits goes
 * down one of two paths: ERROR states are shown as a toast and then reset to NORMAL, and all other
 * states go to the built-in StateView. Observing starts in initView, but mStateView is only
 * assigned in onActivityCreated. So a non-error state must not be delivered before that point.
 */
package com.peldevia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.peldevia.base.arch.stateview.StateView
import com.peldevia.base.util.toast
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {

    /**
     * Subclasses supply this, and it must be ready by initView, because observing starts there.
     */
    abstract val mViewModel: VM
    /**
     * 内置状态视图
     */
    lateinit var mStateView: StateView


    /**
     * 根据状态类型分状态，分发，设置[StateView]的状态
     */
    open fun dispatchPageState(pageState: PageState?) {
        Timber.d("[$pageState]")
        // A null state is logged and then ignored.
        pageState ?: return
        if (pageState.pageStateType == PageStateType.ERROR) {
            handleErrorPageState(pageState)
        } else {
            mStateView.handlePageState(pageState)
        }
    }
    /***
     * 处理错误状态
     *
     * @param pageState
     */
    open fun handleErrorPageState(pageState: PageState) {
        pageState.showMsg?.apply {
            requireActivity().toast(this)
        }
        // Resetting to NORMAL right after the toast means this path never passes an ERROR state to
        // the StateView.
        mViewModel.setStateNormal()
    }
    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = super.initView(inflater, container)
        // Tying the observer to viewLifecycleOwner means a recreated view subscribes again and
        // receives the latest state.
        mViewModel.mPageState.observe(viewLifecycleOwner, Observer(::dispatchPageState))
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Retry clicks call the view model's onClickRefresh, which does nothing unless it is
        // overridden.
        mStateView = StateView(StateView.Builder(this, onRetryClickListener = View.OnClickListener { mViewModel.onClickRefresh() }))
        if (activity is BaseActivity<*>) {
            val activity = activity as BaseActivity<*>
            // Once the flag is true it stays true. The argument counts as false when it or the
            // arguments bundle is missing. Example: flag false and argument true gives true.
            activity.isFinishWithoutAnim = activity.isFinishWithoutAnim || arguments?.getBoolean("finish_without_anim", false) ?: false

        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The isRegistered check stops a second registration when the view is recreated for the
        // same view model.
        if (mViewModel.isNeedEventBus() && !EventBus.getDefault().isRegistered(mViewModel)) {
            EventBus.getDefault().register(mViewModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
