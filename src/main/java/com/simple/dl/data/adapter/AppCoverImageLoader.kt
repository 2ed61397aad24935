/*
 * Supplies pictures to the XPopup image viewer. loadImage draws a cover through bindSrcToImage.
 * getImageFile resolves the address against NetConfig.domain with getFullUrl and blocks until
 * Glide finishes the download; after logging any failure it returns null.
 */
package com.simple.dl.data.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.peldevia.net.NetConfig

import java.io.File

class AppCoverImageLoader : XPopupImageLoader {
    override fun getImageFile(context: Context, uri: Any): File? {
        try {
            val target = Glide.with(context).downloadOnly()
                .load(uri.toString().getFullUrl(BASE_REAL_URL_CACHE, NetConfig.domain)).submit()
            return target.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        bindSrcToImage(imageView, uri.toString())
    }
}
