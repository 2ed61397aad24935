/*
 * Builds its content in code rather than from a layout: a vertical LinearLayout holding a
 * ProgressBar above a TextView, added to this frame.
 */
package com.simple.dl.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A full-size loading state: a spinner above the text "加载中...", centred. */
class ContentLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = "加载中..." })
        }
        // Wrap size with CENTER gravity keeps the spinner and text in the middle however large the
        // view is laid out.
        addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
