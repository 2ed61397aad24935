/*
 * Keeps one container per host and swaps state layouts inside it. handlePageState hides every
 * layout shown before, then shows the one for the new state above the content. The container is
 * resolved lazily on the first call, and that result is kept, null included. A Fragment host
 * therefore needs its view by then. Loading and empty keep their layout's own text when msg is
 * null, while error always takes showMsg.
 */
package com.peldevia.base.arch.stateview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peldevia.base.R
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType
import com.peldevia.base.databinding.BaseLayoutEmptyBinding
import com.peldevia.base.databinding.BaseLayoutErrorBinding
import com.peldevia.base.databinding.BaseLayoutLoadingBinding

/**
 * Shows the loading, empty or error layout over the host's content (its appContent frame when it
 * has one, otherwise its root); NORMAL and COMPLETE hide them. Each layout is inflated on first use.
 */
class StateView(private val builder: Builder) {

    class Builder(val host: Any, val onRetryClickListener: View.OnClickListener? = null)

    private val container: ViewGroup? by lazy {
        val root = when (val host = builder.host) {
            is Fragment -> host.view
            is Activity -> host.findViewById<View>(android.R.id.content)
            else -> null
        }
        /**
         * appContent is searched first so the state layouts cover only that frame. A root that
         * isn't a ViewGroup and has no appContent gives null.
         */
        root?.findViewById<ViewGroup>(R.id.appContent) ?: root as? ViewGroup
    }
    private val inflater by lazy { LayoutInflater.from(container!!.context) }
    /**
     * Inflating with attachToParent true adds each layout to the container the first time it is
     * read.
     */
    private val loading by lazy { BaseLayoutLoadingBinding.inflate(inflater, container, true) }
    private val empty by lazy { BaseLayoutEmptyBinding.inflate(inflater, container, true) }
    private val error by lazy {
        BaseLayoutErrorBinding.inflate(inflater, container, true).apply {
            // The retry listener is attached once, when the error layout is first inflated.
            stateViewBtRetry.setOnClickListener(builder.onRetryClickListener)
        }
    }
    private val shown = mutableListOf<View>()

    fun handlePageState(pageState: PageState) {
        if (container == null) return
        // Hiding runs before the state check, so the else branch's return still clears any shown
        // layout.
        shown.forEach { it.visibility = View.GONE }
        val view = when (pageState.pageStateType) {
            PageStateType.LOADING -> loading.apply { pageState.msg?.let { stateViewMsg.text = it } }.root
            PageStateType.EMPTY -> empty.apply { pageState.msg?.let { stateViewMsg.text = it } }.root
            PageStateType.ERROR -> error.apply { stateViewMsg.text = pageState.showMsg }.root
            else -> return
        }
        view.visibility = View.VISIBLE
        view.bringToFront()
        // Each layout is recorded once, so later calls hide it without the list growing.
        if (view !in shown) shown += view
    }
}
