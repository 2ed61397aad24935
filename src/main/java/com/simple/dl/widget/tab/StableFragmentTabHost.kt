package com.simple.dl.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A TabHost whose tabs are fragments, like FragmentTabHost, but switching tabs hides and shows the
 * fragments instead of detaching them, so each tab keeps its view (tab fragments get
 * onHiddenChanged). Fragments are added to the container given to [setup] under the tab's tag.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    class TabInfo(val tag: String, val clss: Class<*>, val args: Bundle?) {
        var fragment: Fragment? = null
    }

    /** Empty content for the tab specs: the real content is the fragment. */
    class DummyTabFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    val mTabs = ArrayList<TabInfo>()
    var mContext: Context = context
    var mFragmentManager: FragmentManager? = null
    var mAttached = false
    private var mContainerId = 0
    private var mOnTabChangeListener: OnTabChangeListener? = null
    private var mLastTab: TabInfo? = null

    val currentTabFragment: Fragment?
        get() = mLastTab?.fragment

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup()
        mContext = context
        mFragmentManager = manager
        mContainerId = containerId
        if (id == View.NO_ID) id = android.R.id.tabhost
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        mOnTabChangeListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttached = true
        val manager = mFragmentManager ?: return
        val currentTag = currentTabTag
        // Fragments restored by the manager: keep the current tab's, hide the others
        var ft: FragmentTransaction? = null
        for (tab in mTabs) {
            val fragment = manager.findFragmentByTag(tab.tag) ?: continue
            tab.fragment = fragment
            if (tab.tag == currentTag) {
                mLastTab = tab
            } else if (!fragment.isHidden) {
                ft = (ft ?: manager.beginTransaction()).hide(fragment)
            }
        }
        ft = doTabChanged(currentTag, ft)
        if (ft != null) {
            ft.commit()
            manager.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    override fun onTabChanged(tabId: String?) {
        if (mAttached) {
            doTabChanged(tabId, null)?.commit()
        }
        mOnTabChangeListener?.onTabChanged(tabId)
    }

    /**
     * Hides the last tab's fragment and shows (creating it when needed) the fragment of [tag].
     * Returns the transaction, or null when nothing changes.
     */
    fun doTabChanged(tag: String?, ft: FragmentTransaction?): FragmentTransaction? {
        val manager = mFragmentManager ?: return ft
        val newTab = mTabs.firstOrNull { it.tag == tag }
        if (mLastTab === newTab && newTab?.fragment != null) return ft
        val transaction = ft ?: manager.beginTransaction()
        mLastTab?.fragment?.takeIf { mLastTab !== newTab }?.let { transaction.hide(it) }
        if (newTab != null) {
            val fragment = newTab.fragment
            if (fragment == null) {
                val created = manager.fragmentFactory.instantiate(mContext.classLoader, newTab.clss.name)
                created.arguments = newTab.args
                newTab.fragment = created
                transaction.add(mContainerId, created, newTab.tag)
            } else {
                if (fragment.isDetached) transaction.attach(fragment)
                transaction.show(fragment)
            }
        }
        mLastTab = newTab
        return transaction
    }
}
