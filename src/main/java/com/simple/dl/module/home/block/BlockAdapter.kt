/*
 * Concrete adapter for BaseBlock items. The secondary constructor wires it to a list fragment: it
 * takes the fragment's diff callback and retry listener, makes the fragment the item click
 * listener, and binds each item to BR.viewModel and clicks to BR.onClickListener.
 */
package com.simple.dl.module.home.block

import com.simple.dl.BR
import com.simple.dl.data.bean.block.BaseBlock
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.ItemCallbackWithData
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.peldevia.base.arch.list.loadmore.OnRetryClickListener

class BlockAdapter(diffCallback: ItemCallbackWithData<BaseBlock<*>>, mRootBrId: Int, itemClickBrId: Int = 0,
                   extendBindingData: Map<Int, Any>? = null, itemClickListener: OnItemClickListener<BaseBlock<*>>? = null,
                   onRetryClickListener: OnRetryClickListener? = null) : BaseBlockAdapter<BaseBlock<*>>(
    diffCallback, mRootBrId, itemClickBrId, extendBindingData, itemClickListener, onRetryClickListener) {
    constructor(fragment: BaseListFragment<*, *, BaseBlock<*>>) : this(fragment.diffCallback, BR.viewModel,
        BR.onClickListener, itemClickListener = fragment, onRetryClickListener = fragment.retryClickListener
    )
}
