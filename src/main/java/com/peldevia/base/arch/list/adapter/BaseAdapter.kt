/*
 * Adapts a diffed list into data-bound RecyclerView rows and can add one footer row that shows a
 * load-more state. Items fill positions 0 to n-1 from the ListAdapter's current list. While
 * loadMoreState is not STATE_NONE, position n becomes the footer, reported as view type 999 and
 * inflated from the footer layout. changeLoadMoreState is the call that moves the footer in or out
 * and sends the matching notifications. onBindViewHolder tags each row root with its position,
 * sets binding variables and click listeners, then runs pending bindings at once.
 */
package com.peldevia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.base.BR
import com.peldevia.base.R
import com.peldevia.base.arch.list.ItemCallbackWithData
import com.peldevia.base.arch.list.loadmore.LoadMoreState
import com.peldevia.base.arch.list.loadmore.OnRetryClickListener
import timber.log.Timber

/**
 * mRootBrId of 0 skips setting the item variable; itemClickBrId is used only when it is above 0
 * and itemClickListener is set.
 */
abstract class BaseAdapter<T, V : ViewDataBinding> constructor(
    val diffCallback: ItemCallbackWithData<T>,
    val mRootBrId: Int,
    val itemClickBrId: Int = 0,
    val extendBindingData: Map<Int, Any?>? = null,
    val itemClickListener: OnItemClickListener<T>? = null,
    val lifecycleOwner: LifecycleOwner? = null,
    val onRetryClickListener: OnRetryClickListener? = null
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Drives the row count; setting it directly skips both the notifications and the observable
     * mirror below.
     */
    var loadMoreState: LoadMoreState = LoadMoreState.STATE_NONE
    /**
     * Bound into the footer layout, so footer views follow state changes through the observable.
     */
    var _loadMoreState = ObservableField(loadMoreState)

    init {
        // This observer only logs change notifications and alters nothing.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                Timber.d("onChanged: ")
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                Timber.d("onItemRangeChanged() called with: positionStart = [$positionStart], itemCount = [$itemCount]")
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                Timber.d("onItemRangeInserted() called with: positionStart = [$positionStart], itemCount = [$itemCount]")
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                Timber.d("onItemRangeMoved() called with: fromPosition = [$fromPosition], toPosition = [$toPosition], itemCount = [$itemCount]")
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                Timber.d("onItemRangeRemoved() called with: positionStart = [$positionStart], itemCount = [$itemCount]")
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                onItemRangeChanged(positionStart, itemCount)
                Timber.d("onItemRangeChanged() called with: positionStart = [$positionStart], itemCount = [$itemCount], payload = [$payload]")
            }
        })
    }

    /**
     * Created lazily and shared by any child view; a root that is not a direct RecyclerView child
     * gives NO_POSITION and the click is ignored.
     */
    protected val itemSubViewClickListener by lazy {
        object : OnClickListener {
            override fun onClick(view: View) {
                val rootView = findItemRootView(view)
                val itemRoot = (rootView.parent as? RecyclerView)?.getChildAdapterPosition(rootView)
                    ?: RecyclerView.NO_POSITION
                if (itemRoot == RecyclerView.NO_POSITION) return
                itemClickListener?.onItemClick(view, currentList[itemRoot], itemRoot)
            }
        }
    }

    /**
     * Example with 5 items: NONE to LOADING inserts row 5, LOADING to ERROR changes row 5 with the
     * new state as payload, LOADING to NONE removes row 5, and the same state twice notifies
     * nothing.
     */
    open fun changeLoadMoreState(loadMoreState: LoadMoreState) {
        val lastState = this.loadMoreState
        // Read before the state is assigned, because the branch below compares the old footer
        // presence with the new one.
        val hasExtraRow = hasExtraRow()
        this.loadMoreState = loadMoreState
        _loadMoreState.set(loadMoreState)
        val hasExtraRow2 = hasExtraRow()
        if (hasExtraRow != hasExtraRow2) {
            if (hasExtraRow) {
                // super.getItemCount() is the list size without the footer, which is the footer's
                // index.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && lastState != loadMoreState) {
            notifyItemChanged(itemCount - 1, this.loadMoreState)
        }
    }

    /**
     * Climbs parents until it finds a view tagged with a non-negative Int, which is the tag that
     * onBindViewHolder puts on every row root.
     */
    private fun findItemRootView(view: View): View {
        val tag = view.getTag(R.id.item_data_tag)
        return if (tag is Int && tag >= 0) view else findItemRootView(view.parent as View)
    }

    // Walks up the view tree to the item root, which is tagged with its adapter position.
    fun findItemRoot(view: View): Int {
        // Returns the position stored when the row was last bound, not the position the
        // RecyclerView holds now.
        val tag = view.getTag(R.id.item_data_tag)
        return if (tag == null) {
            findItemRoot(view.parent as View)
        } else {
            if (tag as Int >= 0) {
                tag
            } else {
                findItemRoot(view.parent as View)
            }
        }
    }

    // One extra row at the end holds the load-more footer (view type 999).
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    /**
     * Non-footer rows get the type from super, and getLayoutId maps that type to a layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (hasExtraRow() && position == itemCount - 1) 999 else super.getItemViewType(position)

    /**
     * Ids equal positions, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    fun hasExtraRow(): Boolean {
        return loadMoreState != LoadMoreState.STATE_NONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V> {
        return BaseViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                if (viewType == 999) R.layout.base_load_more_layout else getLayoutId(viewType),
                parent,
                false
            )
        )
    }

    open fun setBr(viewDataBinding: V, position: Int, itemData: T) {

    }

    abstract fun getLayoutId(viewType: Int): Int

    /**
     * The cast holds because onCreateViewHolder only creates BaseViewHolder instances.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as BaseViewHolder<*>
        super.onViewAttachedToWindow(holder)
        holder.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * Detaching a row sets its holder's lifecycle to DESTROYED.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as BaseViewHolder<*>
        super.onViewDetachedFromWindow(holder)
        holder.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Sends the framework call to the typed overload below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        onBindViewHolder(holder as BaseViewHolder<V>, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The default payload overload falls back to the full bind, so payloads are ignored and
        // the row is rebound in full.
        super.onBindViewHolder(holder as BaseViewHolder<*>, position, payloads)
    }

    open fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        val viewType = getItemViewType(position)
        val viewDataBinding = holder.binding
        // Stores the position that findItemRoot and findItemRootView look for.
        viewDataBinding.root.setTag(R.id.item_data_tag, position)
        if (viewType == 999) {
            viewDataBinding.setVariable(BR.loadMoreState, _loadMoreState)
            // Retry is wired only in the error state, and the listener is cleared otherwise so a
            // reused footer does not keep retry from an earlier bind.
            if (loadMoreState == LoadMoreState.STATE_ERROR) {
                viewDataBinding.root.setOnClickListener(object : OnClickListener {
                    override fun onClick(view: View) {
                        onRetryClickListener?.onRetry()
                    }
                })
            } else {
                viewDataBinding.root.setOnClickListener(null)
            }
        } else {
            // Safe here because the footer position never reaches this branch.
            val itemData = getItem(position)
            if (mRootBrId != 0) viewDataBinding.setVariable(mRootBrId, itemData)
            if (itemClickListener != null) {
                holder.binding.root.setOnClickListener(object : OnClickListener {
                    override fun onClick(view: View) {
                        // itemData is captured at bind time, but the position is read when the
                        // click happens.
                        itemClickListener?.onItemClick(view, itemData, holder.adapterPosition)
                    }
                })
                // The same callback is also exposed as a binding variable, so a layout can attach
                // it to a sub-view.
                if (itemClickBrId > 0) {
                    viewDataBinding.setVariable(itemClickBrId, object : OnClickListener {
                        override fun onClick(view: View) {
                            itemClickListener?.onItemClick(view, itemData, holder.adapterPosition)
                        }
                    })
                }
            }
            // Each key is a binding variable id, and these values are set on every item row.
            extendBindingData?.let {
                it.map { entry ->
                    viewDataBinding.setVariable(entry.key, entry.value)
                }
            }
            // Runs last, so a subclass can add variables or override the ones set above.
            setBr(viewDataBinding, position, itemData)
        }
        // The adapter's owner is used, not the holder's own lifecycle.
        viewDataBinding.lifecycleOwner = lifecycleOwner
        // Binds now, so the row holds its values before it is measured.
        viewDataBinding.executePendingBindings()
    }
}
