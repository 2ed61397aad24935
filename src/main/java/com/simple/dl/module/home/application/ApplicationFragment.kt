/*
 * Once the view model reports its category list as loaded, this fragment builds one
 * GameListFragment page per category in a ViewPager tied to a TabLayout. It then publishes the
 * selected tab's sub-category list back into the view model. The pager adapter records the visible
 * page in mCurrentFragment. The category click listener uses that page to ask for a reload, and
 * onHiddenChanged pauses or resumes it. The back key returns to the first page before letting the
 * press through.
 */
package com.simple.dl.module.home.application

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.tabs.TabLayout
import com.simple.dl.data.bean.CategoryInfo
import com.simple.dl.databinding.FragmentApplicationBinding
import com.simple.dl.module.home.OnCategoryClickListener
import com.simple.dl.module.home.ReloadDataListener
import com.simple.dl.module.home.game.list.GameListFragment
import com.peldevia.base.arch.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * classify
 * 分区
 *
 */
class ApplicationFragment : BaseVMFragment<FragmentApplicationBinding, ApplicationViewModel>() {

    /**
     * Set only in the adapter's setPrimaryItem, so it stays null until the pager shows a page;
     * until then, clicks and hide changes reach no page.
     */
    @JvmField
    var mCurrentFragment: Fragment? = null

    @JvmField
    val mOnCategoryClickListener: OnCategoryClickListener =  object : OnCategoryClickListener{
        override fun onCategoryClick(categoryInfo: CategoryInfo) {
            // Deselects every selected entry in the current tab's list. If the clicked entry is in
            // that list, the toggle below always leaves it selected: clicking an already selected
            // entry clears it here and sets it again there.
            mViewModel.lSelectTabCategoryList.value?.run {
                for (parentCategoryInfo in this) {
                    if (parentCategoryInfo.isSelected.get()) {
                        parentCategoryInfo.isSelected.set(!parentCategoryInfo.isSelected.get())
                    }
                }
            }
            categoryInfo.isSelected.set(!categoryInfo.isSelected.get())
            // An id of 0 reloads the current page with the whole category of that page instead of
            // the clicked entry.
            if (categoryInfo.id == 0) {
                (mCurrentFragment as? ReloadDataListener)?.reloadData(mViewModel.mCategoryList[mViewBinding.viewPager.currentItem])
            } else {
                (mCurrentFragment as? ReloadDataListener)?.reloadData(categoryInfo)
            }
        }
    }

    /**
     * The view model is built by Koin with this fragment's arguments as its parameter.
     */
    override val mViewModel: ApplicationViewModel by viewModel { parametersOf(arguments) }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)


        mViewBinding.run {
            this@run.lifecycleOwner = this@ApplicationFragment
            component = this@ApplicationFragment
            viewModel = this@ApplicationFragment.mViewModel
            onClickListener = View.OnClickListener {
                when (it.id) {
                }
            }
        }

        // All pager and tab setup waits for the loaded flag to be true and runs each time it is
        // observed as true.
        mViewModel.lCategoryListLoaded.observe(this, {
            if (it == true) {
                mViewBinding.viewPager.run {
                    // The limit equals the page count, so with five categories all five pages stay
                    // alive while swiping.
                    offscreenPageLimit = mViewModel.mCategoryList.size
                    adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        override fun getCount(): Int {
                            return mViewModel.mCategoryList.size
                        }

                        override fun getItem(position: Int): Fragment {
                            // Each page is created through the fragment factory; both "tag" and
                            // "parent" carry the title of the category at that position.
                            return childFragmentManager.fragmentFactory.instantiate(GameListFragment::class.java.classLoader!!, GameListFragment::class.java.name).apply {
                                arguments = Bundle().apply {
                                    putString("tag", mViewModel.mCategoryList[position].title)
                                    putString("parent", mViewModel.mCategoryList[position].title)
                                }
                            }
                        }

                        override fun getPageTitle(position: Int): CharSequence? {
                            return mViewModel.mCategoryList[position].title
                        }

                        // The pager calls this for the page that becomes current, which keeps
                        // mCurrentFragment pointing at the visible page.
                        override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
                            mCurrentFragment = item as Fragment
                            super.setPrimaryItem(container, position, item)
                        }
                    }

                }
                // The tab titles come from getPageTitle, and selecting a tab moves the pager.
                mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)

                mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Tab n shows the sub-categories of category n, the page it selects.
                        mViewModel.lSelectTabCategoryList.value = getSelectTabCategoryList(mViewBinding.tabLayout.selectedTabPosition)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }
                })
                // The first tab was selected before the listener was added.
                mViewBinding.tabLayout.getTabAt(mViewBinding.tabLayout.selectedTabPosition)?.let {
                    mViewModel.lSelectTabCategoryList.value = getSelectTabCategoryList(it.position)
                }
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.d( "onHiddenChanged, hidden: $hidden" )
        // Hiding this fragment does not move its child's lifecycle, so the current page's
        // LifecycleRegistry is stepped to paused or resumed by hand. A lifecycle of another type
        // is left alone.
        if (hidden) {
            (mCurrentFragment?.lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        } else {
            (mCurrentFragment?.lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    /**
     * Returns true, consuming the press, only after moving the pager back to page 0. It returns
     * false on page 0 or when the activity is null or finishing.
     */
    override fun onKeyBack(fromBar: Boolean): Boolean {
        if (activity != null && !activity!!.isFinishing) {
            if (mViewBinding.viewPager.currentItem != 0) {
                mViewBinding.viewPager.currentItem = 0
                return true
            }
        }
        return false
    }

    /**
     * Scans the children of the category at position and returns the children of the first one
     * that is not a list, is a navigation entry and has children. For children [A(isList=true),
     * B(isList=false, isNav=true, children=[x, y])] it returns [x, y]. It returns null when no
     * child matches, and position must lie within mCategoryList.
     */
    fun getSelectTabCategoryList(position: Int): List<CategoryInfo>? {
        val categoryInfo: CategoryInfo = mViewModel.mCategoryList[position]
        categoryInfo.children?.run {
            for (subCategoryInfo in this) {
                if ((subCategoryInfo.isList == false) && (subCategoryInfo.isNav == true) && !subCategoryInfo.children.isNullOrEmpty()) {
                    return subCategoryInfo.children
                }
            }
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
