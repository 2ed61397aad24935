// Stand-in for Fetch2 (com.tonyodev.fetch2), not served by any registry here: only the members this project calls.
package com.tonyodev.fetch2

/** A snapshot of one download, handed to listeners and Funcs. total is -1 while unknown. */
class Download internal constructor(request: Request, val downloaded: Long, val total: Long) {
    val id: Int = request.id
    val url: String = request.url
    val file: String = request.file
    val tag: String? = request.tag

    /** Percent done, or -1 while the total is unknown. */
    val progress: Int get() = if (total > 0L) (downloaded * 100 / total).toInt() else -1

    override fun toString() = "Download(id=$id, url=$url, file=$file, tag=$tag, downloaded=$downloaded, total=$total)"
}
