// Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: only the members this project calls.
package com.lxj.xpopup.core;

/** The settings a popup is shown with. */
public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isCenterHorizontal = false;
    public boolean isRequestFocus = true;
    public boolean hasShadowBg = true;
    public int offsetY = 0;
}
