package com.simple.dl.widget.tab

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.simple.dl.module.home.job.JobFragment
import com.simple.dl.module.home.launcher.LauncherFragment
import com.simple.dl.module.home.news.NewsTabFragment
import com.simple.dl.module.home.profile.ProfileFragment
import com.simple.dl.module.home.video.VideoListFragment
import com.teigan.brett.R

/** The home tabs: label and icon per tab ([tabConfig]) and the fragment class of each tab, in tab order. */
class HomeTabBuild(
    val mTabHost: StableFragmentTabHost,
    val mFragmentManager: FragmentManager,
    val mContext: Context
) {
    val context: Context get() = mContext

    val tabConfig: Array<IntArray> = arrayOf(
        intArrayOf(R.string.tab_news, R.drawable.ic_tab_news),
        intArrayOf(R.string.tab_video, R.drawable.ic_tab_video),
        intArrayOf(R.string.tab_app, R.drawable.ic_tab_app),
        intArrayOf(R.string.tab_task, R.drawable.ic_tab_task),
        intArrayOf(R.string.tab_mine, R.drawable.ic_tab_mine)
    )

    val fragments: Array<Class<out Fragment>> = arrayOf(
        NewsTabFragment::class.java,
        VideoListFragment::class.java,
        LauncherFragment::class.java,
        JobFragment::class.java,
        ProfileFragment::class.java
    )

    /** Call after the tabs are added: a tab click reaches [listener] first, then selects that tab. */
    fun setOnTabClickListener(listener: OnTabClickListener) {
        val tabWidget = mTabHost.tabWidget
        for (i in 0 until tabWidget.tabCount) {
            tabWidget.getChildTabViewAt(i).setOnClickListener { view ->
                listener.onTabClick(view, i)
                mTabHost.currentTab = i
            }
        }
    }

    interface OnTabClickListener {
        fun onTabClick(button: View?, index: Int)
    }
}
