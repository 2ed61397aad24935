/*
 * Base activity that builds its view from a ViewBinding. It can wrap that view in a layout holding
 * a QMUITopBar whose back button goes through onBackPressed. onCreate reads the no-animation flag
 * from the intent, then calls initView and then onActivityCreated, so subclasses find mViewBinding
 * and mToolBar ready. Back presses go first to the current BaseFragment. The activity is a
 * coroutine scope backed by MainScope and cancelled in onDestroy.
 */
package com.peldevia.base.arch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import com.peldevia.base.GlobalDispatchTouchEvent
import com.peldevia.base.R
import com.peldevia.base.util.invokeInflate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import timber.log.Timber

abstract class BaseActivity<VB: ViewBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    protected var TAG = "aty-lifecycle: " + javaClass.simpleName

    protected val DEBUG_LIFECYCLE = true

    protected open fun isSupportToolbar(): Boolean{
        return true
    }

    /**
     * Assigned in initView. Reading it before onCreate has called initView throws.
     */
    protected lateinit var mViewBinding: VB

    protected var mToolBar: QMUITopBar? = null

    /**
     * When true, finish drops the exit transition. The intent extra in onCreate can also switch it
     * on.
     */
    var isFinishWithoutAnim: Boolean = false

    protected abstract fun onActivityCreated(savedInstanceState: Bundle?)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Normal dispatch runs first. Every global listener then gets the same event, whether or
        // not it was consumed, and the return value always comes from super.
        val res = super.dispatchTouchEvent(ev)
        val listeners = GlobalDispatchTouchEvent.listenerList
        for(listener in listeners){
            listener.dispatchTouchEvent(ev)
        }
        return res
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations right after finish suppresses the transition.
        if (isFinishWithoutAnim)
            overridePendingTransition(0, 0)
    }

    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        Timber.d("overridePendingTransition: ")
        super.overridePendingTransition(enterAnim, exitAnim)
    }

    /**
     * Subclasses return the fragment that should see back presses first; null keeps the default
     * behaviour.
     */
    open fun getCurrFragment(): Fragment? = null

    /**
     * 在监听手机物理后退事件时，如果Activity中有fragment处理了事件，而fragment并没有出栈，则Activity就不执行默认的处理了，
     * 如果不做上面的处理，就会出现还没返回就把Activity关闭的问题
     */
    override fun onBackPressed() {
        val fragment = getCurrFragment()
        if (fragment != null && fragment is BaseFragment<*>){
            // Passes false because this is the hardware key, while BaseFragment's toolbar passes
            // true. A true result means the fragment consumed the press, so the activity stays
            // open.
            if (fragment.onKeyBack(false)){
                Timber.d("")
                return
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    open fun initView(){
        mViewBinding = invokeInflate(this, layoutInflater)
        var contentView: View = mViewBinding.root

        /* 是否支持toolbar */
        if (isSupportToolbar()){
            val tempToolbar = contentView.findViewById<View>(R.id.appToolbar)
            if (tempToolbar != null && tempToolbar is QMUITopBar){
                // 布局中已经有了topbar，说明父类为 base_root_with_qmuitopbar_layout，所以下面代码不用再执行了
                mToolBar = tempToolbar
            } else {
                // The wrapper is inflated with no parent. The binding root is added full-size into
                // its appContent frame, and the wrapper becomes the content view.
                val containerView = layoutInflater.inflate(R.layout.base_root_with_qmuitopbar_layout, null, false) as LinearLayout
                mToolBar = containerView.findViewById(R.id.appToolbar)
                val content: FrameLayout = containerView.findViewById(R.id.appContent)!!
                val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                content.addView(contentView, layoutParams)
                contentView = containerView
            }

            if (mToolBar != null){
                // The toolbar back button uses onBackPressed, so it follows the same
                // fragment-first path as the hardware key.
                mToolBar!!.addLeftBackImageButton().setOnClickListener {
                    onBackPressed()
                }
            }

            setContentView(contentView)
        } else {
            setContentView(contentView)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onCreate() called with: savedInstanceState = [$savedInstanceState]")
        }

        val intentFinishAnim = intent.getBooleanExtra(FINISH_WITHOUT_ANIM, false)
        // The extra can only switch the flag on; a value that is already true is never cleared.
        if (!isFinishWithoutAnim && intentFinishAnim)
            isFinishWithoutAnim = intentFinishAnim

        // Views must exist before onActivityCreated runs, and BaseVMActivity relies on this order
        // to observe its view model inside initView.
        initView()

        onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onDestroy() called")
        }
        // Cancels all coroutines launched from this activity's MainScope.
        cancel()
    }

    override fun onResume() {
        super.onResume()
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onResume() called")
        }
    }

    override fun onStop() {
        super.onStop()
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onStop() called")
        }
    }

    companion object{
        private const val FINISH_WITHOUT_ANIM = "finish_without_anim"
    }
}
