// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), not served by any registry here: only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A loaded templated ad, such as an interstitial. */
public interface TTNativeExpressAd {
    void showInteractionExpressAd(Activity activity);
}
