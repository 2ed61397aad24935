package com.peldevia.base.arch.list.loadmore

/**
 * Which list edge loads the next page: the end (MORE), the start (PRE), or none.
 */
enum class LoadMoreType { MORE, PRE, NONE }
