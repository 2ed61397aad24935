/*
 * Connects a chat screen layout to a ChatFragment so that a back image and a round send button
 * pass their clicks to that fragment. Setting the fragment through setVariable or setComponent
 * raises a dirty bit and schedules a rebind. executeBindings then reuses or creates the two
 * listener objects, points them at the fragment and attaches them. With a null fragment both
 * listeners stay null, so the views lose their click handlers.
 */
package com.simple.dl.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.baidu.mobstat.StatService
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.simple.dl.module.home.video.chat.ChatFragment
import com.simple.dl.module.home.video.chat.ChatFragmentOnClickSend1
import com.simple.dl.module.splash.CommonDialog
import com.simple.dl.utils.SpHelper
import com.teigan.brett.R

class FragmentChatBindingImpl : FragmentChatBinding {

    // views
    @JvmField val mboundView0: LinearLayout
    // listeners
    @JvmField var mComponentOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Both listener objects are cached across rebinds. Each pass only swaps the fragment they
     * point at.
     */
    @JvmField var mComponentOnClickSendAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    @JvmField val mboundView2: QMUIRoundButton

    /**
     * mapBindings collects 4 views. Slot 3 comes from sViewsWithIds (the toolbar id) and the
     * others from the layout's binding tags; the second constructor casts each slot to its view
     * type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))
    /**
     * The 0 passed to super is the number of observed fields, so nothing is observed here and
     * onFieldChange always returns false.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
        , bindings[1] as ImageView
        , bindings[3] as ConstraintLayout
        ) {
        // Tags used for mapping are cleared once the views are captured.
        this.back.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as QMUIRoundButton
        this.mboundView2.setTag(null)
        setRootTag(root)
        // A full invalidation at the start means the first executeBindings sets the click handlers
        // even before a fragment is set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and setComponent adds 0x1; executeBindings acts when
                // either bit is set (mask 0x3). Assigning instead of OR-ing drops older bits, and
                // 0x2 alone already triggers every binding.
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            // Variable id 3 is the component; any other id returns false.
            if (3 == variableId) {
                    setComponent(variable as ChatFragment?)
            }
            else {
                variableSet = false
            }
        return variableSet
    }

    override fun setComponent(Component: ChatFragment?) {
        this.mComponent = Component
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared under the lock, so a change made during binding schedules a
        // fresh pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var componentOnClickSendAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var componentOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        val component = mComponent

        if ((dirtyFlags and 0x3L) != 0L) {
                if (component != null) {
                    // read component::onClickSend(android.view.View)
                    val componentOnClickSendAndroidViewViewOnClickListenerOld = mComponentOnClickSendAndroidViewViewOnClickListener
                    // Reusing the existing object avoids a new allocation when the fragment
                    // changes.
                    componentOnClickSendAndroidViewViewOnClickListener = if (componentOnClickSendAndroidViewViewOnClickListenerOld == null) OnClickListenerImpl() else componentOnClickSendAndroidViewViewOnClickListenerOld
                    mComponentOnClickSendAndroidViewViewOnClickListener = componentOnClickSendAndroidViewViewOnClickListener
                    // setValue returns the listener itself for a non-null fragment; it returns
                    // null only for a null fragment, which this branch never passes.
                    componentOnClickSendAndroidViewViewOnClickListener = componentOnClickSendAndroidViewViewOnClickListener.setValue(component)
                    // read component::onToolbarBackPress(android.view.View)
                    val componentOnClickBackAndroidViewViewOnClickListenerOld = mComponentOnClickBackAndroidViewViewOnClickListener
                    componentOnClickBackAndroidViewViewOnClickListener = if (componentOnClickBackAndroidViewViewOnClickListenerOld == null) OnClickListenerImpl1() else componentOnClickBackAndroidViewViewOnClickListenerOld
                    mComponentOnClickBackAndroidViewViewOnClickListener = componentOnClickBackAndroidViewViewOnClickListener
                    componentOnClickBackAndroidViewViewOnClickListener = componentOnClickBackAndroidViewViewOnClickListener.setValue(component)
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // This also runs when component is null; both locals are then still null and the click
            // handlers are removed.
            this.back.setOnClickListener(componentOnClickBackAndroidViewViewOnClickListener)
            this.mboundView2.setOnClickListener(componentOnClickSendAndroidViewViewOnClickListener)
        }
    }
    // dirty flag
    @JvmField var mDirtyFlags = -1L

    companion object {
        @JvmStatic private val sIncludes : ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds : SparseIntArray? = {
            val acc = SparseIntArray()
            acc.put(R.id.toolbar, 3)
            acc
        }()
    }

    class OnClickListenerImpl : View.OnClickListener{
        @JvmField var value: ChatFragment? = null
        fun setValue(value: ChatFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(view: View) {
            // Both !! assertions throw if no fragment was set or the fragment has no context, for
            // example after it is detached.
            val value = this.value!!
            val context: Context = value.context!!
            // A click event is recorded through StatService before the dialog appears.
            StatService.onEvent(context, "click", "发送私密对话", 1, null)
            // The dialog text includes the coin count read from SpHelper.oCoin at click time. Its
            // confirm action is handled by ChatFragmentOnClickSend1, which wraps this fragment.
            val dialog = CommonDialog(
                "拥有100金币才能私密对话",
                "你当前拥有${SpHelper.oCoin.get()}金币，观看视频可获得一次私密对话机会",
                "取消",
                "观看广告",
                mClickCallback = ChatFragmentOnClickSend1(value),
                showCancelBtn = true)

            // The dialog is shown through the fragment's child fragment manager and tagged with
            // CommonDialog's simple class name.
            dialog.show(
                value.childFragmentManager.beginTransaction(),
                CommonDialog::class.java.simpleName
            )
        }
    }
    class OnClickListenerImpl1 : View.OnClickListener{
        @JvmField var value: ChatFragment? = null
        fun setValue(value: ChatFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(view: View) {
            // Throws if no fragment was set; otherwise forwards the click to onToolbarBackPress.
            value!!.onToolbarBackPress()
        }
    }
}
