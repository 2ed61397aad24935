/*
 * Shows a web app in a full-screen WebView with no toolbar. On creation it sets the screen
 * orientation from an intent extra and turns on JavaScript plus DOM and database storage. It keeps
 * links inside the WebView, drives the progress bar from load progress, and loads the url resolved
 * against BASE_REAL_URL_CACHE and NetConfig.domain. The layout's close button reaches onClickClose
 * through the binding's component. onDestroy tears the WebView down before the base class.
 */
package com.simple.dl.module.webviewapp

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.simple.dl.data.Constants
import com.simple.dl.data.adapter.BASE_REAL_URL_CACHE
import com.simple.dl.data.adapter.getFullUrl
import com.simple.dl.databinding.ActivityWebappBinding
import com.peldevia.base.arch.BaseActivity
import com.peldevia.net.NetConfig

/**
 * Runs an H5 app full screen: loads the bundle_webapp_url extra, holds the screen in the
 * bundle_webapp_orientation extra (a Constants.Orientation.type) and closes from its close button.
 */
class WebAppActivity : BaseActivity<ActivityWebappBinding>() {

    override fun isSupportToolbar() = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.component = this
        // A missing extra or any value other than the two known types leaves the orientation to
        // the system.
        requestedOrientation = when (intent.getStringExtra("bundle_webapp_orientation")) {
            Constants.Orientation.LANDSCAPE.type -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Constants.Orientation.PORTRAIT.type -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        mViewBinding.webview.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }
        // Links stay inside the app's page instead of going to a browser.
        mViewBinding.webview.webViewClient = WebViewClient()
        mViewBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mViewBinding.webViewProgress.progress = newProgress
                // The bar hides once progress reaches 100 and shows again when the next load
                // reports less.
                mViewBinding.webViewProgress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        // Without the url extra nothing is loaded and the page stays blank.
        intent.getStringExtra("bundle_webapp_url")?.let { mViewBinding.webview.loadUrl(it.getFullUrl(BASE_REAL_URL_CACHE, NetConfig.domain)) }
    }

    fun onClickClose(view: View) {
        finish()
    }

    override fun onDestroy() {
        // The WebView is destroyed while the binding still holds it, before the base class runs
        // its own teardown.
        mViewBinding.webview.destroy()
        super.onDestroy()
    }
}
