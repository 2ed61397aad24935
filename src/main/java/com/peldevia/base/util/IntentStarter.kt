package com.peldevia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.peldevia.base.arch.fragment.FragmentContainActivity

/**
 * Starts an activity, or a fragment inside FragmentContainActivity, from [source] (an Activity, a
 * Fragment or any Context), carrying the values given to withData as extras.
 */
class IntentStarter(private val source: Any?) {

    private val extras = Bundle()
    var mActivityFlag: Int = 0
    var mOpenWithoutAnim: Boolean = false
    /** Started for a result when zero or more and the source is an Activity or a Fragment. */
    var mRequestCode: Int = -1

    fun withData(key: String, value: Any?): IntentStarter {
        extras.putAll(bundleOf(key to value))
        return this
    }

    fun startFragment(fragment: Class<out Fragment>) {
        withData("INTENT_FRAGMENT_NAME", fragment.name)
        startActivity(FragmentContainActivity::class.java)
    }

    fun startActivity(activity: Class<*>) {
        val context = when (source) {
            is Fragment -> source.context
            is Context -> source
            else -> null
        } ?: return
        val intent = Intent(context, activity).putExtras(extras).addFlags(mActivityFlag)
        if (mOpenWithoutAnim) intent.putExtra("finish_without_anim", true)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        when {
            mRequestCode >= 0 && source is Fragment -> source.startActivityForResult(intent, mRequestCode)
            mRequestCode >= 0 && source is Activity -> source.startActivityForResult(intent, mRequestCode)
            else -> context.startActivity(intent)
        }
        if (mOpenWithoutAnim && context is Activity) context.overridePendingTransition(0, 0)
    }
}
