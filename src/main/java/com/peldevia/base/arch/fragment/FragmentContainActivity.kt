/*
 * Shows a fragment named by the launching intent. The class name in extra INTENT_FRAGMENT_NAME is
 * built through the fragment manager's FragmentFactory on first use, and an optional IT_THEME
 * extra sets the theme before the base onCreate runs.
 */
package com.peldevia.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peldevia.base.databinding.BaseFragmentContainLayoutBinding

/**
 * 嵌套 Fragment
 */
open class FragmentContainActivity :
    BaseFragmentActivity<BaseFragmentContainLayoutBinding>() {

    /**
     * lazy keeps one instance, so every getCurrFragment call returns the fragment that gets added;
     * with no name extra, the first access throws RuntimeException.
     */
    private val fragment by lazy {
        val mSupportFragmentManager = getSupportFragmentManager()
        val mFragmentFactory = mSupportFragmentManager.getFragmentFactory()
        val mClassLoader = getClassLoader()
        var mFragment: Fragment? = null
        intent?.apply {
            val fragmentName = getStringExtra("INTENT_FRAGMENT_NAME")
            if (null != fragmentName) {
                mFragment = mFragmentFactory.instantiate(mClassLoader, fragmentName)
            }
        }
        mFragment ?: throw RuntimeException()
    }

    final override fun getCurrFragment() = fragment

    public override fun onCreate(savedInstanceState: Bundle?) {
        intent?.apply {
            if (hasExtra("IT_THEME")) {
                setTheme(getIntExtra("IT_THEME", 0))
            }
        }
        super.onCreate(savedInstanceState)
    }
}
