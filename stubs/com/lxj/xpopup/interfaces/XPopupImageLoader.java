// Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: only the members this project calls.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** The image as a local file (blocking), or null. */
    File getImageFile(Context context, Object uri);
}
