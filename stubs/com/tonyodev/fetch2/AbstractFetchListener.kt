// Stand-in for Fetch2 (com.tonyodev.fetch2), not served by any registry here: only the members this project calls.
package com.tonyodev.fetch2

/** Download events, delivered on the main thread; override the ones wanted. */
abstract class AbstractFetchListener {
    open fun onAdded(download: Download) {}
    open fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
    open fun onWaitingNetwork(download: Download) {}
    open fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
    open fun onCompleted(download: Download) {}
    open fun onError(download: Download, error: Error, throwable: Throwable?) {}
    open fun onPaused(download: Download) {}
}
