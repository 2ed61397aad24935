/*
 * Groups a url, title, code and an optional list of PanFile entries.
 */
package com.simple.dl.data.bean

data class PanFiles(
    val url: String?,
    val title: String?,
    val code: String?,
    val data: List<PanFile>?,
)
