/*
 * Receives URI strings; the binder form names the delivery method onResult.
 */
package com.ss.android.socialbase.downloader.callback;

import java.util.List;

public interface StringListCallback {
    void dispatchResult(List<String> uris);

    boolean checkResult();
}
