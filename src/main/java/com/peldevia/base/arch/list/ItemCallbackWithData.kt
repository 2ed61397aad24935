/*
 * Extends DiffUtil's item callback with a list-change hook that does nothing by default.
 */
package com.peldevia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

abstract class ItemCallbackWithData<T> : DiffUtil.ItemCallback<T>() {

    open fun onCurrentListChanged(
        previousList: MutableList<out T>,
        currentList: MutableList<out T>
    ) {
    }
}
