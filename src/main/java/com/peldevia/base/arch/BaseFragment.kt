/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the binding through initView and,
 * when a toolbar is wanted and a parent container exists, wraps it in the QMUITopBar layout.
 * onViewCreated then hands off to onFragmentCreated. The fragment is a coroutine scope on the main
 * dispatcher, backed by a Job that onDestroy cancels. When getStatName returns a name, page start
 * and end are reported to StatService in onResume and onPause. Back handling goes through
 * onKeyBack.
 */
package com.peldevia.base.arch

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.baidu.mobstat.StatService
import com.qmuiteam.qmui.widget.QMUITopBar
import com.peldevia.base.R
import com.peldevia.base.util.invokeInflate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import timber.log.Timber

abstract class BaseFragment<VB: ViewBinding> : Fragment(), CoroutineScope {

    protected var TAG = "frag-lifecycle: " + javaClass.simpleName

    protected open fun isSupportToolbar(): Boolean{
        return true
    }

    /**
     * Only checked when a toolbar exists; false leaves the toolbar without a back button.
     */
    protected open fun isNeedBackIcon(): Boolean = true

    protected lateinit var mViewBinding: VB

    protected var mToolBar: QMUITopBar? = null

    private val mJob: Job by lazy {
        Job()
    }

    /**
     * Combines the lazily created Job with Dispatchers.Main. After onDestroy cancels the Job,
     * coroutines launched from this scope start already cancelled.
     */
    override val coroutineContext: CoroutineContext by lazy {
        mJob + Dispatchers.Main
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onFragmentCreated(view, savedInstanceState)
    }

    open fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        mViewBinding = invokeInflate(this, inflater, container)
        var contentView: View = mViewBinding.root

        /* 是否支持toolbar */
        if (isSupportToolbar() && container != null) {
            val tempToolbar = contentView.findViewById<View>(R.id.appToolbar)
            if (tempToolbar != null && tempToolbar is QMUITopBar){
                // 布局中已经有了topbar，说明父类为 base_root_with_qmuitopbar_layout，所以下面代码不用再执行了
                mToolBar = tempToolbar
            } else {
                // The container is passed only so the wrapper gets the right layout params.
                // attachToRoot is false because the returned view is attached by the fragment
                // machinery.
                val containerView = LayoutInflater.from(context).inflate(R.layout.base_root_with_qmuitopbar_layout, container, false) as LinearLayout
                mToolBar = containerView.findViewById(R.id.appToolbar)
                val content: FrameLayout = containerView.findViewById(R.id.appContent)!!
                val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                content.addView(contentView, layoutParams)
                contentView = containerView
            }

            if (mToolBar != null && isNeedBackIcon()) {
                mToolBar!!.addLeftBackImageButton().setOnClickListener {
                    onToolbarBackPress()
                }
            }
        }

        return contentView
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initView(inflater, container)
    }

    override fun onDestroy() {
        super.onDestroy()
        mJob.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Page end is reported under the same name used for page start in onResume, so getStatName
     * should return a stable value.
     */
    override fun onPause() {
        val pageName = getStatName()
        if (pageName != null){
            StatService.onPageEnd(context, pageName)
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        val pageName = getStatName()
        if (pageName != null){
            StatService.onPageStart(context, pageName)
        }
    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Null turns off page statistics for this fragment.
     */
    open fun getStatName(): String? = null

    /**
     * Return true to consume a back press. fromBar is true from the toolbar button and false from
     * BaseActivity.onBackPressed.
     */
    open fun onKeyBack(fromBar: Boolean): Boolean = false

    open fun onToolbarBackPress() {
        // If the press is not consumed, the host activity finishes with RESULT_CANCELED. Nothing
        // happens when the fragment is detached or the activity is already finishing.
        if (!onKeyBack(true)){
            val activity = activity
            if (activity == null || activity.isFinishing){
                Timber.d("IntentUtils activity is null or is finishing")
                return
            } else {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
