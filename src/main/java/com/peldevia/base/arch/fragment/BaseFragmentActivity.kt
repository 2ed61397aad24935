/*
 * Attaches one fragment to the appRoot container on first creation. It gets the fragment from the
 * FragmentContainActivity subclass through getCurrFragment, and hands it the intent extras as
 * arguments if it has none.
 */
package com.peldevia.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import com.peldevia.base.R
import com.peldevia.base.arch.BaseActivity

abstract class BaseFragmentActivity<T : ViewBinding> : BaseActivity<T>() {
    var mFragment: Fragment? = null

    /**
     * Skipped when savedInstanceState is non-null, since the fragment manager then restores the
     * fragment it had already added.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (null == savedInstanceState) {
            mFragment = (this as FragmentContainActivity).getCurrFragment()
            if (null != mFragment) {
                mFragment!!.apply {
                    if (null != intent && null == arguments) {
                        arguments = getIntent().extras
                    }
                }
            }

            if (!mFragment!!.isAdded) {
                supportFragmentManager.commit {
                    add(R.id.appRoot, mFragment!!)
                }
            }
        }
    }

    override fun isSupportToolbar(): Boolean = false
}
