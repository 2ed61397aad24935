// Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: only the members this project calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** Content at the top of the window, moved down by offsetY, centred across when asked. */
public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addContent(View content) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START));
        params.topMargin = popupInfo.offsetY;
        addView(content, params);
    }
}
