/*
 * Immutable holder for a banner, title, content and visit count.
 */
package com.simple.dl.data.bean

data class Love(

        val banner: String?,

        val title: String?,

        val content: String?,

        val visit_count: String?)
