/*
 * When the image viewer moves to another position, this sets the viewer's source view to the
 * matching thumbnail in the owner's imageViewList and then refreshes the viewer's snapshot.
 */
package com.simple.dl.data.adapter

import android.widget.ImageView

import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class AppCoverSrcViewUpdater(private val owner: AppCoverClickListener) : OnSrcViewUpdateListener {
    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        popupView.setSrcView(owner.imageViewList[position] as ImageView, popupView.position)
        popupView.addOrUpdateSnapshot()
    }
}
