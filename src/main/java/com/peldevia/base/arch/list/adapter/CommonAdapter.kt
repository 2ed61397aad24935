/*
 * Fixes BaseAdapter's binding type to plain ViewDataBinding and forwards every constructor
 * argument unchanged. A subclass then supplies only the item type and getLayoutId. setBr receives
 * the untyped binding.
 */
package com.peldevia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.peldevia.base.arch.list.ItemCallbackWithData
import com.peldevia.base.arch.list.loadmore.OnRetryClickListener

abstract class CommonAdapter<T>(
    diffCallback: ItemCallbackWithData<T>,
    mRootBrId: Int,
    itemClickBrId: Int = 0,
    extendBindingData: Map<Int, Any?>? = null,
    itemClickListener: OnItemClickListener<T>? = null,
    lifecycleOwner: LifecycleOwner? = null,
    onRetryClickListener: OnRetryClickListener? = null
) : BaseAdapter<T, ViewDataBinding>(
    diffCallback,
    mRootBrId,
    itemClickBrId,
    extendBindingData,
    itemClickListener,
    lifecycleOwner,
    onRetryClickListener
)
