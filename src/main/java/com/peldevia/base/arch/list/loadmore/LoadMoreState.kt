package com.peldevia.base.arch.list.loadmore

/**
 * State of the list's load-more footer; the footer layout picks its text by ordinal, and
 * STATE_NONE hides the footer row.
 */
enum class LoadMoreState { STATE_LOADING, STATE_FINISHED, STATE_ERROR, STATE_NONE, STATE_END }
