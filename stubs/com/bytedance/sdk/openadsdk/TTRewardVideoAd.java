// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), not served by any registry here: only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A loaded rewarded video. */
public interface TTRewardVideoAd {
    void showRewardVideoAd(Activity activity);
}
