// Stand-in for Pager2Banner (com.to.aboomy.pager2banner), not served by any registry here: only the members this project calls.
package com.to.aboomy.pager2banner;

import android.view.View;

/** A page indicator the banner keeps told of the page count and the selected page. */
public interface Indicator {
    View getView();

    void initIndicatorCount(int pagerCount);

    void onPageSelected(int position);
}
