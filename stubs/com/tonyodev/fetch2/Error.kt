// Stand-in for Fetch2 (com.tonyodev.fetch2), not served by any registry here: only the members this project calls.
package com.tonyodev.fetch2

/** Why a download failed, as passed to AbstractFetchListener.onError. */
enum class Error {
    REQUEST_NOT_SUCCESSFUL, UNKNOWN_IO_ERROR, UNKNOWN
}
