/*
 * Builds a diff callback that judges item identity and content the same way. It compares by
 * getKey() when both items implement JudgeItemContentAreSame and by equals() otherwise.
 */
package com.simple.dl.utils

import android.annotation.SuppressLint
import com.peldevia.base.arch.list.ItemCallbackWithData
import com.peldevia.base.arch.list.JudgeItemContentAreSame

/** Diff callback for list adapters: keyed items compare by getKey(), others by equals(). */
fun <T> getSimpleDiffCallback(): ItemCallbackWithData<T> = object : ItemCallbackWithData<T>() {
    // If only one of the two items is keyed, the comparison falls to equals().
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
        if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
            oldItem.getKey() == newItem.getKey()
        } else {
            oldItem == newItem
        }

    // Keyed items count as having the same content whenever their keys match.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
        if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
            oldItem.getKey() == newItem.getKey()
        } else {
            oldItem == newItem
        }
}
