/*
 * Shows a web page in a toolbar screen, loaded from inline HTML, a URL or an asset path passed as
 * intent extras. The companion starters put those extras into an intent. onActivityCreated reads
 * them, configures the WebView, installs a client that reloads links with a hex-encoded
 * Authorization header, and installs a chrome client that drives the SlowlyProgressBar and the
 * toolbar title. The progress bar and the WebView are the state that onDestroy tears down.
 */
package com.simple.dl.module.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.simple.dl.R
import com.simple.dl.databinding.ActivityActivityWebpageBinding
import com.simple.dl.widget.SlowlyProgressBar
import com.simple.dl.widget.SlowlyProgressBarFillListener
import com.simple.dl.widget.SlowlyProgressBarResetListener
import com.squareup.moshi.Moshi
import com.peldevia.base.util.bytes2Hex
import com.peldevia.base.util.threadLog
import com.peldevia.base.arch.BaseVMActivity
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.util.IntentStarter
import com.peldevia.net.NetConfig
import kotlin.math.min

class ActivityWebPageActivity : BaseVMActivity<ActivityActivityWebpageBinding, ActivityWebPageViewModel>() {

    /**
     * Created on first access and scoped to this activity by ViewModelProvider.
     */
    override val mViewModel : ActivityWebPageViewModel by lazy { ViewModelProvider(this)[ActivityWebPageViewModel::class.java] }
    
    companion object {
        /**
         * Intent extra keys written by the starters below and read back in onActivityCreated.
         */
        private const val ACTIVITY_WEBPAGE_URL = "activity_webpage_url"
        private const val ACTIVITY_WEBPAGE_ASSETS = "activity_webpage_assets"
        private const val ACTIVITY_WEBPAGE_TITLE = "activity_webpage_title"
        private const val ACTIVITY_WEBPAGE_HTML = "activity_webpage_html"

        /**
         * The asset string is later passed unchanged to loadUrl, so it must be a URL the WebView
         * can load.
         */
        fun startAssets(contentObj: Any, assets: String, title: String) {
            val starter = IntentStarter(contentObj)
            starter.withData(ACTIVITY_WEBPAGE_ASSETS, assets)
            starter.withData(ACTIVITY_WEBPAGE_TITLE, title)
            starter.startActivity(ActivityWebPageActivity::class.java)
        }

        /**
         * A null title lets onReceivedTitle fill in the page's own title later.
         */
        fun start(contentObj: Any, url: String, title: String?) {
            val starter = IntentStarter(contentObj)
            starter.withData(ACTIVITY_WEBPAGE_URL, url)
            starter.withData(ACTIVITY_WEBPAGE_TITLE, title)
            starter.startActivity(ActivityWebPageActivity::class.java)
        }
    }

    /**
     * Wraps the progress view; it is created in onActivityCreated and released in onDestroy.
     */
    var mSlowlyProgressBar: SlowlyProgressBar? = null

    /**
     * Each of these is replaced by getStringExtra, which yields null for a missing extra, so the
     * empty initial values last only until onActivityCreated.
     */
    var mUrl: String? = ""
    var mAsset: String? = ""
    var mTitle: String? = ""
    var mHtml: String? = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 状态栏
        mViewBinding.component = this
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.statusBarColor = resources.getColor(com.teigan.brett.R.color.white)
        // The close button gets a freshly generated view id, and its click goes to onClickEvent.
        mToolBar?.addLeftImageButton(com.teigan.brett.R.drawable.aw_ic_nav_back_close_black, View.generateViewId())
            ?.setOnClickListener { onClickEvent(it) }

        mUrl = intent.getStringExtra(ACTIVITY_WEBPAGE_URL)
        mAsset = intent.getStringExtra(ACTIVITY_WEBPAGE_ASSETS)
        mTitle = intent.getStringExtra(ACTIVITY_WEBPAGE_TITLE)
        mHtml = intent.getStringExtra(ACTIVITY_WEBPAGE_HTML)
        // A missing title extra leaves mTitle null so the page can supply one, while an empty
        // extra is non-null and blocks that.
        if (!TextUtils.isEmpty(mTitle)) {
            mToolBar?.setTitle(mTitle)
        }

        // Requires a view with id progress; the !! throws if the layout lacks it.
        mSlowlyProgressBar = SlowlyProgressBar(findViewById(R.id.progress)!!)
        // 网页加载
        mViewBinding.webview.run {
            settings.run {
                // 支持js
                javaScriptEnabled = true
                // Pages may load file URLs, while the two flags below stop file pages from reading
                // other files or cross-origin content.
                allowFileAccess = true
                domStorageEnabled = true
                // 应用可以有缓存 (setAppCacheEnabled is gone from the SDK; the HTTP cache stays on by default)
                // 应用可以有数据库
                databaseEnabled = true
                // 文件访问
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }
        }
        mViewBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new page restores full opacity, undoing the fade-out that ended the
                // previous load.
                if (mSlowlyProgressBar != null) {
                    mSlowlyProgressBar!!.progressBar.visibility = View.VISIBLE
                    mSlowlyProgressBar!!.progressBar.alpha = 1.0f
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                threadLog("shouldOverrideUrlLoading${request?.url}")
                // 获取密钥
                if (request != null) {
                    // Copies NetConfig.HEADERS so the shared map is left unchanged, then adds the
                    // time in whole seconds, e.g. 12345678 ms becomes 12345.
                    val map = HashMap<String, Any?>(NetConfig.HEADERS)
                    map["timestamp"] = System.currentTimeMillis() / 1000
                    try {
                        val s = Moshi
                            .Builder()
                            .build()
                            .adapter(Map::class.java)
                            .toJson(map)
                        // The JSON text's bytes go through bytes2Hex, and the result is sent as
                        // the Authorization header.
                        val key = bytes2Hex(s.toByteArray())
                        // The request's own header map is a copy, so the page loads the link with the headers itself.
                        view?.loadUrl(request.url.toString(), mapOf("Authorization" to key, "Content-Type" to "application/json; charset=utf-8"))
                        // True tells the WebView the navigation is handled, so it does not load
                        // the link a second time without the headers.
                        return true
                    } catch (e: Exception) {
                        // A serialization failure is only printed, and the method then falls
                        // through.
                        e.printStackTrace()
                    }
                }
                // Without a request, or when the key fails, the WebView handles the navigation itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        mViewBinding.webview.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // No progress work happens until the bar exists.
                mSlowlyProgressBar?.let { bar ->
                    val fromProgress = bar.progressBar.progress
                    // While isStart stays true, further reports of 100 take the plain animation
                    // branch instead of fading again.
                    if (newProgress >= 100 && !bar.isStart) {
                        bar.isStart = true
                        bar.progressBar.progress = newProgress
                        val toProgress: Int = bar.progressBar.progress

                        // 加载完成后淡出进度条
                        val anim = ObjectAnimator.ofFloat(bar.progressBar, "alpha", 1.0f, 0f)
                        // Fades alpha from 1 to 0 over 1.5 seconds; the fill listener receives the
                        // final progress, and the reset listener receives the bar.
                        anim.duration = 1500
                        anim.interpolator = DecelerateInterpolator()
                        anim.addUpdateListener(SlowlyProgressBarFillListener(bar, toProgress))
                        anim.addListener(SlowlyProgressBarResetListener(bar))
                        anim.start()
                    } else {
                        // 以动画过渡到新的进度
                        val anim = ObjectAnimator.ofInt(bar.progressBar, "progress", fromProgress, newProgress)
                        anim.duration = 300
                        anim.interpolator = DecelerateInterpolator()
                        anim.start()
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (title != null) {
                    // The page title is used only when no title extra was passed.
                    if (mTitle == null) {
                        mTitle = title
                        mToolBar?.setTitle(mTitle)
                    }
                } else if (!TextUtils.isEmpty(mUrl)) {
                    // With no page title, up to the first 10 characters of the URL are shown: a
                    // 25-character URL shows 10, and a 4-character one shows all 4.
                    mToolBar?.setTitle(mUrl!!.substring(startIndex = 0, endIndex = min(10, mUrl!!.length)))
                }
                super.onReceivedTitle(view, title)
            }
        }

        // 网页加载
        if (!mHtml.isNullOrEmpty()) {
            // Inline HTML takes precedence, then the URL, then the asset path, and only one source
            // is loaded.
            mViewBinding.webview.loadDataWithBaseURL("", mHtml!!, "text/html", "utf-8", null)
        } else if (!mUrl.isNullOrEmpty()) {
            mViewBinding.webview.loadUrl(mUrl!!)
        } else if (!mAsset.isNullOrEmpty()) {
            mViewBinding.webview.loadUrl(mAsset!!)
        }
    }

    /**
     * The view is ignored, so any caller, such as the toolbar's close button, simply goes back.
     */
    fun onClickEvent(view: View?) {
        onBackPressed()
    }

    override fun onDestroy() {
        // Clears and drops the bar's queues and removes every pending handler callback, since a
        // null token matches all, so no progress update runs after destruction.
        mSlowlyProgressBar?.run {
            if (progressQuery != null) {
                progressQuery!!.clear()
                progressQuery = null
            }
            if (speedQuery != null) {
                speedQuery!!.clear()
                speedQuery = null
            }
            if (handler != null) {
                handler!!.removeCallbacksAndMessages(null)
                handler = null
            }
        }
        // Releases the WebView's resources; it must not be used afterwards.
        findViewById<WebView>(R.id.webview)!!.destroy()
        super.onDestroy()
    }

}
