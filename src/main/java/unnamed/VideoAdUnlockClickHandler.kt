/*
 * View click handler for VideoListFragment that logs a StatService event and starts
 * VideoAdActivity with an action number chosen by id. Each click returns true.
 */
package unnamed

import android.view.View
import com.baidu.mobstat.StatService
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.home.video.VideoListFragment

class VideoAdUnlockClickHandler(id: Int, fragment: VideoListFragment) : Function1<View, Boolean> {
    private val id: Int
    private val fragment: VideoListFragment

    // Each id unlocks a different action through a video ad
    override fun invoke(view: View): Boolean {
        // The three branches differ only in the event label and the action number, 5, 6 or 7, and
        // ids past 2 throw.
        when (id) {
            0 -> {
                // context and activity are force-unwrapped, so a click after the fragment detaches
                // throws.
                StatService.onEvent(fragment.context!!, "open_video_ad", "解锁点赞", 1, null)
                VideoAdActivity.start(fragment.activity!!, action = 5)
            }
            1 -> {
                StatService.onEvent(fragment.context!!, "open_video_ad", "解锁评论", 1, null)
                VideoAdActivity.start(fragment.activity!!, action = 6)
            }
            2 -> {
                StatService.onEvent(fragment.context!!, "open_video_ad", "解锁关注", 1, null)
                VideoAdActivity.start(fragment.activity!!, action = 7)
            }
            else -> throw NullPointerException()
        }
        return true
    }

    init {
        this.id = id
        this.fragment = fragment
    }
}
