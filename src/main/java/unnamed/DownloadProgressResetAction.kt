/*
 * No-argument action that clears one piece of state on a DownloadProgressView, picked by the id
 * given at construction.
 */
package unnamed

import com.simple.dl.widget.DownloadProgressView

class DownloadProgressResetAction(
    id: Int,
    downloadProgressView: DownloadProgressView
) : Function0<Unit> {
    private val id: Int
    private val downloadProgressView: DownloadProgressView

    init {
        this.id = id
        this.downloadProgressView = downloadProgressView
    }

    // id 0 clears the web info, id 1 clears the progress
    override fun invoke() {
        // An id other than 0 or 1 throws a NullPointerException only when invoked, not when the
        // action is built.
        when (id) {
            0 -> downloadProgressView.setWebInfo(null)
            1 -> downloadProgressView.setProgress(null)
            else -> throw NullPointerException()
        }
    }
}
