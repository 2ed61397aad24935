/*
 * Event value that carries a hot search text, which may be null.
 */
package com.simple.dl.data.bean.search

data class HotSearchEvent(val searchTxt: String?)
