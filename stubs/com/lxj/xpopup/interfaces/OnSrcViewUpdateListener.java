// Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: only the members this project calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

/** Told the new page when the viewer's page changes. */
public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
