/*
 * Exposes a local StringListCallback to another process, mapping the AIDL onResult method to
 * dispatchResult; both methods run on a binder thread.
 */
package com.ss.android.socialbase.downloader.ipc;

import com.ss.android.socialbase.downloader.callback.IStringListCallback;
import com.ss.android.socialbase.downloader.callback.StringListCallback;

import java.util.List;

public final class RemoteStringListCallback extends IStringListCallback.Stub {
    public final StringListCallback callback;

    public RemoteStringListCallback(StringListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(List<String> URIs) {
        callback.dispatchResult(URIs);
    }

    @Override
    public boolean checkResult() {
        return callback.checkResult();
    }
}
