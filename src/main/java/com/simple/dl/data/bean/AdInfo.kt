/*
 * Immutable holder for one ad entry; every field except id is nullable.
 */
package com.simple.dl.data.bean

data class AdInfo(
    val banner: String?,
    val createAt: String?,
    val id: Int,
    val title: String?,
    val type: String?,
    val uri: String?
)
