// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api), not served by any registry here: only the members this project calls.
package com.baidu.mobads.sdk.api;

/** Request settings for the content unit: the app's own id for its user. */
public class CPUWebAdRequestParam {
    final String customUserId;

    private CPUWebAdRequestParam(Builder builder) {
        customUserId = builder.customUserId;
    }

    public static class Builder {
        private String customUserId;

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(this);
        }
    }
}
