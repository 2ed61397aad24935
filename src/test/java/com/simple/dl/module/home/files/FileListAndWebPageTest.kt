/*
 * Robolectric tests that open the file list and the web-page screens through the app's own entry
 * points and check what they leave behind: the clipboard, toasts, and the WebView shadow's
 * recorded URL and headers. Each screen is taken with openNext, and its asynchronous work is
 * waited out with await or idleUntil before anything is read. ScreenTestSupport.pointAppAtServer
 * runs once before the class. Koin's global context is stopped after each test.
 */
package com.simple.dl.module.home.files

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.simple.dl.module.ScreenTestSupport
import com.simple.dl.module.ScreenTestSupport.await
import com.simple.dl.module.ScreenTestSupport.fragment
import com.simple.dl.module.ScreenTestSupport.idleUntil
import com.simple.dl.module.ScreenTestSupport.openNext
import com.simple.dl.module.ScreenTestSupport.texts
import com.simple.dl.module.activity.ActivityWebPageActivity
import com.simple.dl.module.webviewapp.WebAppActivity
import com.peldevia.base.arch.fragment.FragmentContainActivity
import com.peldevia.base.util.IntentStarter
import com.teigan.brett.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The file list copies a share link with its code; the web pages show assets, URLs and H5 apps. */
@RunWith(RobolectricTestRunner::class)
class FileListAndWebPageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() = ScreenTestSupport.pointAppAtServer()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * A getter, so the current application is read on every use rather than captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun fileListCopiesTheShareLinkWithItsCode() {
        // startFragment launches a FragmentContainActivity holding the fragment, and openNext
        // picks up that launched activity.
        IntentStarter(app).startFragment(FileListFragment::class.java)
        val files = openNext(FragmentContainActivity::class.java).fragment<FileListFragment>()
        val list = files.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list is filled asynchronously, so the test waits for the view model's data before it
        // reads or scrolls.
        await("file list") { files.mViewModel.dataList.isNotEmpty() }
        // The recommended apps are listed under the names of files.json, then the shares of files2.json.
        assertEquals("课程资料.pdf", files.mViewModel.dataList[0].let { (it.data as com.simple.dl.data.bean.MarketInfo).title })
        // RecyclerView.findViewById only sees rows that are laid out, so the last row is scrolled
        // into view before its copy button is looked up.
        list.scrollToPosition(files.mViewModel.dataList.size - 1)
        await("share row") { list.findViewById<android.view.View>(R.id.pan_url_copy) != null }
        assertTrue(texts(list).contains("课程资料合集"))

        list.findViewById<android.view.View>(R.id.pan_url_copy)!!.performClick()
        // Runs pending main-thread work, so the clipboard and toast are set before they are read.
        idleUntil()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The link and its extraction code are copied as one string, not as two clip items.
        assertEquals("链接：http://127.0.0.1:8080/pan/s/course 提取码：hl01", clip)
        assertEquals("复制成功，打开百度云盘app可立即下载", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun webPageShowsAnAssetAndALocalUrl() {
        ActivityWebPageActivity.startAssets(app, "file:///android_asset/privacy.html", "隐私政策")
        val assetPage = openNext(ActivityWebPageActivity::class.java)
        idleUntil()
        val assetView = assetPage.findViewById<WebView>(R.id.webview)!!
        // Robolectric loads no page; the shadow records the URL handed to loadUrl.
        assertEquals("file:///android_asset/privacy.html", shadowOf(assetView).lastLoadedUrl)
        assertTrue(texts(assetPage.window.decorView).contains("隐私政策"))

        // The path is appended with no separator, so api.domain has to end with a slash for this
        // URL to be well formed.
        val url = System.getProperty("api.domain") + "files/h5.html"
        ActivityWebPageActivity.start(app, url, null)
        val urlPage = openNext(ActivityWebPageActivity::class.java)
        idleUntil()
        val urlView = urlPage.findViewById<WebView>(R.id.webview)!!
        assertEquals(url, shadowOf(urlView).lastLoadedUrl)
        // A link followed in the page is loaded by the page itself, with the app's Authorization header.
        val link = System.getProperty("api.domain") + "files/privacy.html"
        // The client is called directly with a hand-built request, because no real navigation
        // happens in the test WebView. Returning true means the client handled the link itself
        // rather than leaving it to the WebView.
        assertTrue(shadowOf(urlView).webViewClient.shouldOverrideUrlLoading(urlView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = HashMap<String, String>()
        }))
        assertEquals(link, shadowOf(urlView).lastLoadedUrl)
        // Only the header's presence is checked, not its value.
        assertTrue(shadowOf(urlView).lastAdditionalHttpHeaders["Authorization"]!!.isNotEmpty())

        // An H5 app runs in WebAppActivity, its path taken from the server, in the app's orientation.
        IntentStarter(app).withData("bundle_webapp_url", "files/h5.html").withData("bundle_webapp_orientation", "landscape")
            .startActivity(WebAppActivity::class.java)
        val webApp = openNext(WebAppActivity::class.java)
        idleUntil()
        // The activity is given only "files/h5.html", yet it loads the same full URL as above, so
        // it prefixes the server domain itself.
        assertEquals(url, shadowOf(webApp.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, webApp.requestedOrientation)
        // onClickClose takes any view, so the WebView stands in as the clicked one.
        webApp.onClickClose(webApp.findViewById(R.id.webview)!!)
        assertTrue(webApp.isFinishing)
    }
}
