/*
 * A base list fragment with a collapsing header that allows pull-to-refresh only while the app bar
 * is fully expanded. Subclasses supply the view model and item type. After the base setup runs, a
 * listener on the AppBarLayout switches the SwipeRefreshLayout on or off at each offset change.
 */
package com.simple.dl.module.base.headerlist

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.simple.dl.R
import com.simple.dl.databinding.FragmentBaseListWithHeader2Binding
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.BaseListViewModel

abstract class BaseListWithHeaderFragment2<VM : BaseListViewModel<T>, T> :
    BaseListFragment<FragmentBaseListWithHeader2Binding, VM, T>() {

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // The !! throws if a subclass layout lacks appBarLayout.
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!
        // Pull-to-refresh only while the header is fully expanded
        appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayoutView)!!
            // The offset is 0 when fully expanded and negative while collapsing. For example, -120
            // disables refresh, so a downward swipe expands the header instead.
            refreshLayout.isEnabled = verticalOffset >= 0
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
