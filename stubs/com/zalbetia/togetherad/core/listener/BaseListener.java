// Stand-in for TogetherAd (com.zalbetia.togetherad), not served by any registry here: only the members this project calls.
package com.zalbetia.togetherad.core.listener;

/** What every ad request reports; every callback does nothing unless overridden. */
public interface BaseListener {
    default void onAdStartRequest(String providerType) {
    }

    default void onAdFailed(String providerType, String failedMsg) {
    }

    /** Every provider failed. */
    default void onAdFailedAll() {
    }
}
