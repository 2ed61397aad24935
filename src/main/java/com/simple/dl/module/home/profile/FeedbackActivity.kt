/*
 * Shows a feedback screen with a back button and a submit button over a text field, keeps the
 * window out of screenshots, and reports page start and end to Baidu statistics on resume and
 * pause.
 */
package com.simple.dl.module.home.profile

import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.baidu.mobstat.StatService
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.simple.dl.R.id
import com.peldevia.base.util.toast
import com.teigan.brett.R

class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_feedback)

        // FLAG_SECURE makes the system block screenshots and screen recording of this window and
        // blank it in the recent-apps view.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        findViewById<ImageView>(id.back)!!.setOnClickListener {
            finish()
        }

        findViewById<TextView>(id.submit)!!.setOnClickListener {
            val content = findViewById<EditText>(id.content)!!.text
            // Submit only checks the field: null or empty text shows a prompt toast, and anything
            // else, even only spaces, shows a thanks toast; the text is not sent or cleared here.
            if (content.isNullOrEmpty()) {
                this@FeedbackActivity.toast("请填写反馈内容")
            } else {
                this@FeedbackActivity.toast("感谢你的反馈")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(this, FeedbackActivity::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(this, FeedbackActivity::class.java.simpleName)
    }
}
