/*
 * Draws a divider drawable between list items, for vertical or horizontal lists. getItemOffsets
 * reserves the divider's thickness before or after each item, and onDraw paints the drawable into
 * that same space. Both use hasLineBefore and hasLineAfter, so spacing and drawing agree. A null
 * mDivider turns off both.
 */
package com.simple.dl.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between list items (the theme's listDivider unless [mDivider] is set). Lines before the
 * first and after the last item are optional; lines of a vertical list are inset by
 * [mMarginLeft] and [mMarginRight].
 */
class IndexDividerItemDecoration(context: Context?, private val orientation: Int) : RecyclerView.ItemDecoration() {

    var isNeedFirstLine = false
    var isNeedLastLine = false
    /**
     * A null context or a theme without listDivider leaves this null. The styled attributes are
     * recycled after the read.
     */
    var mDivider: Drawable? = context?.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))?.run {
        getDrawable(0).also { recycle() }
    }
    var mMarginLeft = 0
    var mMarginRight = 0

    /**
     * Reused across children in onDraw instead of allocating a Rect for each one.
     */
    private val bounds = Rect()

    private val vertical get() = orientation == RecyclerView.VERTICAL

    /**
     * An intrinsic size of -1, meaning the drawable has none, becomes 0.
     */
    private fun size(divider: Drawable) = (if (vertical) divider.intrinsicHeight else divider.intrinsicWidth).coerceAtLeast(0)

    private fun hasLineBefore(position: Int) = position == 0 && isNeedFirstLine

    /**
     * Every item but the last has a line after it. With 5 items, position 4 gets one only when
     * isNeedLastLine is set.
     */
    private fun hasLineAfter(position: Int, count: Int) = position < count - 1 || isNeedLastLine

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = mDivider ?: return
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val before = if (hasLineBefore(position)) size(divider) else 0
        val after = if (hasLineAfter(position, state.itemCount)) size(divider) else 0
        if (vertical) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = mDivider ?: return
        val size = size(divider)
        val count = state.itemCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // These bounds include the decoration offsets, so each line lands in the space
            // getItemOffsets reserved.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (vertical) {
                // Vertical-list lines span the list's width inside its padding, narrowed by the
                // two margins.
                val left = parent.paddingLeft + mMarginLeft
                val right = parent.width - parent.paddingRight - mMarginRight
                // The child's translation is added so lines follow items while they animate.
                val top = bounds.top + child.translationY.toInt()
                val bottom = bounds.bottom + child.translationY.toInt()
                if (hasLineBefore(position)) drawLine(c, divider, left, top, right, top + size)
                if (hasLineAfter(position, count)) drawLine(c, divider, left, bottom - size, right, bottom)
            } else {
                val top = parent.paddingTop
                val bottom = parent.height - parent.paddingBottom
                val left = bounds.left + child.translationX.toInt()
                val right = bounds.right + child.translationX.toInt()
                if (hasLineBefore(position)) drawLine(c, divider, left, top, left + size, bottom)
                if (hasLineAfter(position, count)) drawLine(c, divider, right - size, top, right, bottom)
            }
        }
    }

    private fun drawLine(c: Canvas, divider: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
        divider.setBounds(left, top, right, bottom)
        divider.draw(c)
    }
}
