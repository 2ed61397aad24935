// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core.listener;

import java.util.List;
import java.util.Map;

public interface NativeListener extends BaseListener {
    default void onAdLoaded(String providerType, List<Object> adList) {
    }

    default void onAdClicked(String providerType, Map<String, Object> adParams) {
    }
}
