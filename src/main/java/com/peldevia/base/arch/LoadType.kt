/*
 * The load kinds a PageState can carry; it defaults to FETCH.
 */
package com.peldevia.base.arch

enum class LoadType {FETCH, REFRESH, MORE, PRE}
