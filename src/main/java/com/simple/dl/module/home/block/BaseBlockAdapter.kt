/*
 * Picks a view type and a layout for each item of the home block list. getItemViewType keeps the
 * base adapter's type when it is 999 and otherwise uses the hash of the item's block type.
 * getLayoutId maps those hashes to layouts, and any hash it does not list falls back to the common
 * block layout. setBr binds nothing beyond what the base adapter binds.
 */
package com.simple.dl.module.home.block

import androidx.databinding.ViewDataBinding
import com.peldevia.base.arch.list.ItemCallbackWithData
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.peldevia.base.arch.list.loadmore.OnRetryClickListener
import com.teigan.brett.R

abstract class BaseBlockAdapter<T>(diffCallback: ItemCallbackWithData<T>, mRootBrId: Int, itemClickBrId: Int = 0, extendBindingData: Map<Int, Any>? = null,
                                   itemClickListener: OnItemClickListener<T>? = null, onRetryClickListener: OnRetryClickListener? = null) : CommonAdapter<T>(
    diffCallback, mRootBrId, itemClickBrId, extendBindingData, itemClickListener, onRetryClickListener = onRetryClickListener) {

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // The cast to BlockAdapter means any other subclass throws ClassCastException here for
        // non-999 positions.
        return if (999 == type) {
            return type
        } else (this as BlockAdapter).currentList[position].type.hashCode()
    }

    // View types are the hash codes of the block type names
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            1792180835, -1186837867 -> R.layout.item_block_parent_ad_third_part

            1292744111 -> R.layout.item_block_parent_image_banner
            -1992885595 -> R.layout.item_block_parent_common
            953223481, -284382409 -> R.layout.item_block_parent_common

            -212793150 -> R.layout.item_block_parent_tag
            else -> R.layout.item_block_parent_common
        }
    }

    /**
     * Left empty, so no per-item binding variables are added.
     */
    override fun setBr(viewDataBinding: ViewDataBinding, p: Int, it: T) {
    }
}
