// Stand-in for Fetch2 (com.tonyodev.fetch2), not served by any registry here: only the members this project calls.
package com.tonyodev.fetch2

/** A download of url into the file at path file; the same url and file give the same id. */
class Request(val url: String, val file: String) {
    val id: Int = (url.hashCode() * 31) + file.hashCode()
    var tag: String? = null
    var groupId: Int = 0
    var autoRetryMaxAttempts: Int = 0
}
