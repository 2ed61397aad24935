// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core.listener;

import java.util.Map;

public interface BannerListener extends BaseListener {
    default void onAdLoaded(String providerType, Map<String, Object> adParams) {
    }

    default void onAdClicked(String providerType, Map<String, Object> adParams) {
    }

    default void onAdExpose(String providerType) {
    }

    default void onAdClose(String providerType) {
    }
}
