package com.peldevia.base.arch.list.loadmore

/**
 * Called when the load-more footer in its error state is clicked.
 */
interface OnRetryClickListener {
    fun onRetry()
}
