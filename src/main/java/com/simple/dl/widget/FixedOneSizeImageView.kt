package com.simple.dl.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view with one side fixed by its layout: the other (wrap_content) side follows the
 * image's aspect ratio.
 */
class FixedOneSizeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        adjustViewBounds = true
    }
}
