/*
 * Opens an XPopup image viewer when a screenshot is tapped, showing the whole cover list and
 * starting at this listener's index, with the tapped view as the source. While the viewer pages,
 * AppCoverSrcViewUpdater reads imageViewList back from this object, and AppCoverImageLoader loads
 * each picture.
 */
package com.simple.dl.data.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.lxj.xpopup.XPopup
import com.simple.dl.widget.FixedOneSizeImageView

class AppCoverClickListener(private val sourceView: FixedOneSizeImageView,private val index: Int,private val linearLayout:LinearLayout,curPage:Int,private val coverList:List<Any>,val imageViewList:List<*>): (Any?) -> Unit {
    override fun invoke(clicked: Any?) {
        val view = clicked as View
        XPopup.Builder(sourceView.context).run {
            asImageViewer(
                view as ImageView,
                index,
                coverList,
                false,
                false,
                -1,
                -1,
                -1,
                true,
                AppCoverSrcViewUpdater(this@AppCoverClickListener),
                AppCoverImageLoader()
            ).show()
        }
    }
}
