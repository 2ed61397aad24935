/*
 * Sorts each RecyclerView item into first, middle or last of its run and lets a subclass set that
 * item's offsets through getOffset. Items of view type 999 get no offset and split runs. Only
 * adapter position 0 is first, and an item just before a 999 item or at the end is last. onDraw
 * walks the visible children with the same rule and fills the shared mBounds.
 */
package com.peldevia.base.arch.list

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDecoration : RecyclerView.ItemDecoration() {
    /**
     * Reused for every child in onDraw; getDecoratedBoundsWithMargins overwrites it each time.
     */
    val mBounds = Rect()

    companion object {}

    enum class ITEM_TYPE {
        //头部
        first,
        //中间
        middle,
        //尾部
        last
    }

    abstract fun getOffset(
        outRect: Rect,
        itemType: ITEM_TYPE,
        position: Int
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams: RecyclerView.LayoutParams =
            view.layoutParams as RecyclerView.LayoutParams
        val layoutPosition = layoutParams.viewLayoutPosition
        // Cleared first so that every early return leaves the item with no offset.
        outRect.set(0, 0, 0, 0)

        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Position -1 means the view has no adapter position, for example while it is being
        // removed.
        if (-1 >= childAdapterPosition) {
            return
        }
        if (null == parent.adapter) {
            return
        }
        var adapterItemCount = parent!!.adapter!!.itemCount
        var adapterItemViewType = parent!!.adapter!!.getItemViewType(childAdapterPosition)

        // -1000 stands for "no next item"
        val nextChildViewPosition = parent.getChildAdapterPosition(view)
        val nextAdapterItemCount =
            if (nextChildViewPosition < adapterItemCount - 1) parent!!.adapter!!.getItemViewType(childAdapterPosition + 1) else -1000
        if (nextChildViewPosition == -1) {
            return
        }

        // items of view type 999 get no offset and close the run before them
        if (adapterItemViewType == 999) {
            return
        }
        var postion = childAdapterPosition
        // With view types 0,0,999,0,0: position 0 is first, 1 is last because a 999 follows, 2
        // returned early, 3 is middle because a 999 before it does not make it first, and 4 is
        // last.
        var itemType =
            if (childAdapterPosition == 0) ITEM_TYPE.first else if (nextAdapterItemCount == 999) ITEM_TYPE.last else if (childAdapterPosition == adapterItemCount - 1) ITEM_TYPE.last else ITEM_TYPE.middle
        getOffset(outRect, itemType, postion)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (null == parent.adapter) {
            return
        }
        c.save()
        var childCount = parent.childCount
        var adapterItemCount = parent!!.adapter!!.itemCount
        var adapterItemViewType: Int
        for (i in 0..childCount - 1) {
            val mChild: View = parent.getChildAt(i)
            var childAdapterPosition = parent.getChildAdapterPosition(mChild)
            // break, not continue, so children after the first one without a position are not
            // looked at.
            if (-1 >= childAdapterPosition) {
                break
            }
            adapterItemViewType = parent!!.adapter!!.getItemViewType(childAdapterPosition)
            val nextAdapterItemCount =
                if (childAdapterPosition < adapterItemCount - 1) parent!!.adapter!!.getItemViewType(
                    childAdapterPosition + 1
                ) else -1000
            if (adapterItemViewType == 999) {
                continue
            }
            val itemType =
                if (childAdapterPosition == 0) ITEM_TYPE.first else if (nextAdapterItemCount == 999) ITEM_TYPE.last else if (childAdapterPosition == adapterItemCount - 1) ITEM_TYPE.last else ITEM_TYPE.middle
            parent.getDecoratedBoundsWithMargins(mChild, mBounds)
        }
        c.restore()
    }
}
