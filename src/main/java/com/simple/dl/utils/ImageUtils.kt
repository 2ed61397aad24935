package com.simple.dl.utils

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.peldevia.base.util.toast
import com.simple.dl.data.adapter.getRealImageUrl

/** Loads a drawable resource id, a Bitmap or an image url (relative paths get the image domain). */
fun loadImage(iv: ImageView, src: Any) {
    val request = Glide.with(iv)
    when (src) {
        is Int -> request.load(src)
        is Bitmap -> request.load(src)
        is String -> request.load(getRealImageUrl(src))
        else -> request.load(src)
    }.into(iv)
}

fun Fragment.toast(msg: String) = requireContext().toast(msg)
