package com.simple.dl.widget

import android.content.Context
import android.util.AttributeSet

/** The app's name for QMUI's rounded image view, as its layouts use it. */
class QMUIRadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.qmuiteam.qmui.widget.QMUIRadiusImageView(context, attrs)
