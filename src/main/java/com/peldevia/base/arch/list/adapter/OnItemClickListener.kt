/*
 * Single-method callback for item clicks, usable as a Kotlin lambda.
 */
package com.peldevia.base.arch.list.adapter

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(view: View, data: T, position: Int)
}
