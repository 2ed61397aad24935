/*
 * Sets up the news page once the view exists. It binds the fragment and the header model, sets the
 * header title, ties the WebView's progress to the progress bar, then loads the URL from the
 * arguments. The WebView is destroyed together with the view.
 */
package com.simple.dl.module.home.news

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.simple.dl.databinding.FragmentNewsBinding
import com.simple.dl.module.home.commonheader.CommonHeaderViewModel
import com.peldevia.base.arch.BaseVMFragment
import com.teigan.brett.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One news page in a WebView (address in the INTENT_KEY_URL argument) under the common header; the
 * close button calls onToolbarBackPress.
 */
class NewsFragment : BaseVMFragment<FragmentNewsBinding, NewsViewModel>() {

    override val mViewModel: NewsViewModel by viewModel()

    /**
     * parametersOf(this) hands this fragment to the CommonHeaderViewModel definition when the
     * model is created.
     */
    private val commonHeaderViewModel: CommonHeaderViewModel by viewModel { parametersOf(this) }

    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Without a lifecycle owner the binding does not observe LiveData such as lTitle, so the
        // header title would not update.
        mViewBinding.lifecycleOwner = this
        mViewBinding.component = this
        mViewBinding.commonHeaderViewModel = commonHeaderViewModel
        commonHeaderViewModel.lTitle.value = getString(R.string.tab_news)

        // A plain WebViewClient keeps link navigation inside this WebView.
        mViewBinding.webview.webViewClient = WebViewClient()
        mViewBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mViewBinding.webViewProgress.progress = newProgress
                // The bar hides at 100 and shows again when a new load reports less. For example,
                // 40 shows it and 100 hides it.
                mViewBinding.webViewProgress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // Without the argument, nothing is loaded.
        arguments?.getString(INTENT_KEY_URL)?.let { mViewBinding.webview.loadUrl(it) }
    }

    override fun onDestroyView() {
        // Runs before the base teardown. The webview must not be used after this call.
        mViewBinding.webview.destroy()
        super.onDestroyView()
    }

    companion object {
        const val INTENT_KEY_URL = "INTENT_KEY_URL"
    }
}
