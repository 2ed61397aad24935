/*
 * A screen with no content of its own. On creation it starts HomeActivity and finishes at once, so
 * it never stays in the back stack.
 */
package com.simple.dl.module.empty

import android.os.Bundle
import com.simple.dl.databinding.ActivityEmptyBinding
import com.simple.dl.module.home.HomeActivity
import com.peldevia.base.arch.BaseActivity

/**
 * 空的Activity
 */
open class EmptyActivity : BaseActivity<ActivityEmptyBinding>() {

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        HomeActivity.start(this)
        finish()
    }


}
