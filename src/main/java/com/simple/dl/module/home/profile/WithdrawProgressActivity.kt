package com.simple.dl.module.home.profile

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mobstat.StatService
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teigan.brett.R

class WithdrawProgressActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_withdraw_progress)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        findViewById<ImageView>(com.simple.dl.R.id.back)!!.setOnClickListener { finish() }

    }
    override fun onPause() {
        super.onPause()
        val name = WithdrawProgressActivity::class.java.simpleName
        StatService.onPageEnd(this, name);
    }

    override fun onResume() {
        super.onResume()
        val name = WithdrawProgressActivity::class.java.simpleName
        StatService.onPageStart(this, name);
    }
}
