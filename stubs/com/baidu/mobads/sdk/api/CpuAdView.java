// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api), not served by any registry here: only the members this project calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The content unit: one channel's news list (with ads) for an app id. No SDK serves it here, so
 * requestData loads nothing and reports that to the listener.
 */
public class CpuAdView extends FrameLayout {

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);
    }

    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        post(() -> listener.loadDataError("资讯频道" + channelId + "暂无内容"));
    }
}
