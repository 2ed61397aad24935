package com.simple.dl.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.qmuiteam.qmui.widget.QMUIViewPager

/** QMUIViewPager that ignores the IllegalArgumentException ViewPager's touch handling can throw (pointer index out of range). */
class FixQMUIViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    QMUIViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent): Boolean = try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
