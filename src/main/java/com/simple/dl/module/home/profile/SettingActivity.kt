/*
 * Shows the settings screen and sends its four buttons through one onClick(type) dispatcher. Back
 * closes the screen, clear resets the shown cache size, and the service and privacy rows open web
 * pages through an ACTION_VIEW intent. Like the feedback screen, it blocks screenshots and reports
 * page start and end to Baidu statistics.
 */
package com.simple.dl.module.home.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.baidu.mobstat.StatService
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.simple.dl.databinding.ActivitySettingBinding
import com.peldevia.base.util.toast
import com.teigan.brett.R

class SettingActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is set; reading it earlier throws.
     */
    lateinit var mDataBinding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Inflated with no parent and then passed to setContentView, so the binding's root becomes
        // the activity's whole view.
        mDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_setting, null, false)
        setContentView(mDataBinding.root)

        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        mDataBinding.back.setOnClickListener { onClick(0) }
        mDataBinding.clear.setOnClickListener { onClick(1) }
        mDataBinding.service.setOnClickListener { onClick(2) }
        mDataBinding.privacy.setOnClickListener { onClick(3) }
    }

    private fun onClick(type: Int) {
        // Codes: 1 is clear, 2 is service terms and 3 is privacy; 0 from back and any other value
        // fall to else and finish the activity.
        when (type) {
            1 -> {
                // Clearing only shows a toast and sets the label to 0M; no files are touched here.
                this@SettingActivity.toast("缓存已清除")
                mDataBinding.cache.text = "0M"
            }
            2 -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.example/text-user.html")))
            3 -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.example/text-privacy.html")))
            else -> finish()
        }
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(this, SettingActivity::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(this, SettingActivity::class.java.simpleName)
    }
}
